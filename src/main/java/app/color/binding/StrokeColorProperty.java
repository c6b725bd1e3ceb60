/*
 * Wraps GradientAdjustment's strokeColor int as one shared mutable property object.
 * ColorPropertyRegistrar binds INSTANCE into GradientStrokeColorSetter for the
 * gradientAdjustmentStrokeColor attribute; the plain strokeColor attribute targets ColorBlob
 * instead.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.GradientAdjustment;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class StrokeColorProperty extends MutablePropertyReference1 {
    /**
     * Shared instance; the class declares no fields.
     */
    public static final KMutableProperty1 INSTANCE = new StrokeColorProperty();

    StrokeColorProperty() {
    }

    @Override
    public String getName() {
        return "strokeColor";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(GradientAdjustment.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor of the getter: no parameters and an int result.
        return "getStrokeColor()I";
    }

    @Override
    public Object get(Object receiver) {
        // Boxes the int into an Integer for the generic get.
        return Integer.valueOf(((GradientAdjustment) receiver).getStrokeColor());
    }

    /**
     * Narrows any Number with intValue. A null value throws NullPointerException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((GradientAdjustment) receiver).setStrokeColor(((Number) value).intValue());
    }
}
