package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.GradientAdjustment;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import p.k0.d_2;
import p.k0.f_2;

// Property reference to GradientAdjustment.controlStrokeColorContrast.
final class ControlStrokeColorContrastProperty extends MutablePropertyReference1 {
    /**
     * Single shared instance for the property reference.
     */
    public static final f_2 controlStrokeColorContrast = new ControlStrokeColorContrastProperty();

    ControlStrokeColorContrastProperty() {
    }

    @Override
    public Object get(Object obj) {
        // Boxes the int so the generic getter can return it.
        return Integer.valueOf(((GradientAdjustment) obj).getControlStrokeColorContrast());
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((GradientAdjustment) obj).setControlStrokeColorContrast(((Number) obj2).intValue());
    }

    @Override
    public String getName() {
        return "controlStrokeColorContrast";
    }

    @Override
    public d_2 n() {
        // Owner is GradientAdjustment.
        return Reflection.b(GradientAdjustment.class);
    }

    @Override
    public String p() {
        // JVM getter signature: no arguments, returns int.
        return "getControlStrokeColorContrast()I";
    }
}
