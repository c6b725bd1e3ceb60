/*
 * Wraps GradientAdjustment's controlSelectedStrokeColorContrast int as one shared mutable property
 * object. ColorPropertyRegistrar binds INSTANCE into GradientCornerSelectedColorContrastSetter,
 * which writes through set for the gradientAdjustmentCornerSelectedColorContrast attribute.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.GradientAdjustment;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class ControlSelectedStrokeColorContrastProperty extends MutablePropertyReference1 {
    /**
     * Shared instance; the class declares no fields.
     */
    public static final KMutableProperty1 INSTANCE = new ControlSelectedStrokeColorContrastProperty();

    ControlSelectedStrokeColorContrastProperty() {
    }

    @Override
    public String getName() {
        return "controlSelectedStrokeColorContrast";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(GradientAdjustment.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor of the getter: no parameters and an int result.
        return "getControlSelectedStrokeColorContrast()I";
    }

    @Override
    public Object get(Object receiver) {
        // Boxes the int so that callers of the generic interface get an Integer.
        return Integer.valueOf(((GradientAdjustment) receiver).getControlSelectedStrokeColorContrast());
    }

    /**
     * Narrows any Number with intValue; for example, Long 4294967295 becomes -1. A null value
     * throws NullPointerException, and a receiver that is not a GradientAdjustment throws
     * ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((GradientAdjustment) receiver).setControlSelectedStrokeColorContrast(((Number) value).intValue());
    }
}
