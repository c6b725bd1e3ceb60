/*
 * Wraps GradientAdjustment's controlSelectedStrokeColor int as one shared mutable property object.
 * ColorPropertyRegistrar binds INSTANCE into GradientCornerSelectedColorSetter, so the attribute
 * gradientAdjustmentCornerSelectedColor lands on this property.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.GradientAdjustment;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class ControlSelectedStrokeColorProperty extends MutablePropertyReference1 {
    /**
     * Shared instance; the class declares no fields.
     */
    public static final KMutableProperty1 INSTANCE = new ControlSelectedStrokeColorProperty();

    ControlSelectedStrokeColorProperty() {
    }

    @Override
    public String getName() {
        return "controlSelectedStrokeColor";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(GradientAdjustment.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor of the getter: no parameters and an int result.
        return "getControlSelectedStrokeColor()I";
    }

    @Override
    public Object get(Object receiver) {
        // Boxes the int into an Integer for the generic get.
        return Integer.valueOf(((GradientAdjustment) receiver).getControlSelectedStrokeColor());
    }

    /**
     * Narrows any Number with intValue, so an Integer color passes through unchanged. A non-Number
     * value throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((GradientAdjustment) receiver).setControlSelectedStrokeColor(((Number) value).intValue());
    }
}
