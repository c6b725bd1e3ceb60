/*
 * Exposes GradientAdjustment's controlStrokeColorContrast as a mutable property object, so generic
 * code can read and write that int through get and set on any GradientAdjustment instance.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.GradientAdjustment;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

// Property reference to GradientAdjustment.controlStrokeColorContrast.
final class ControlStrokeColorContrastProperty extends MutablePropertyReference1 {
    /**
     * One shared instance; the class keeps no state, so this object serves every
     * GradientAdjustment.
     */
    public static final KMutableProperty1 controlStrokeColorContrast = new ControlStrokeColorContrastProperty();

    ControlStrokeColorContrastProperty() {
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((GradientAdjustment) obj).getControlStrokeColorContrast());
    }

    /**
     * Accepts any Number and narrows it with intValue, so a Long or Double value is truncated
     * rather than rejected.
     */
    @Override
    public void set(Object obj, Object obj2) {
        ((GradientAdjustment) obj).setControlStrokeColorContrast(((Number) obj2).intValue());
    }

    @Override
    public String getName() {
        return "controlStrokeColorContrast";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(GradientAdjustment.class);
    }

    @Override
    public String getSignature() {
        return "getControlStrokeColorContrast()I";
    }
}
