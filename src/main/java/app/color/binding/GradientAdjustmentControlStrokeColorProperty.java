/*
 * Wraps the control stroke color of a GradientAdjustment as a Kotlin mutable property reference.
 * Callers go through the single INSTANCE, which casts each receiver to GradientAdjustment and
 * forwards to its getter or setter.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.GradientAdjustment;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class GradientAdjustmentControlStrokeColorProperty extends MutablePropertyReference1 {
    public static final KMutableProperty1 INSTANCE = new GradientAdjustmentControlStrokeColorProperty();

    GradientAdjustmentControlStrokeColorProperty() {
    }

    @Override
    public String getName() {
        return "controlStrokeColor";
    }

    @Override
    public String getSignature() {
        return "getControlStrokeColor()I";
    }

    /**
     * getOwner, getName and getSignature only describe the property; they play no part in reading
     * or writing it.
     */
    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(GradientAdjustment.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((GradientAdjustment) receiver).getControlStrokeColor();
    }

    /**
     * The value is narrowed with intValue, so a Long of 4278255360 is written as -16711936; a
     * non-Number throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((GradientAdjustment) receiver).setControlStrokeColor(((Number) value).intValue());
    }
}
