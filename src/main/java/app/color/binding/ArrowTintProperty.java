/*
 * Wraps a PowerSpinnerView's arrow tint as a Kotlin mutable property reference, so code that takes
 * a KMutableProperty1 can read and write it. PowerSpinnerBindingAdapter uses the single shared
 * INSTANCE to apply its arrow tint attribute.
 */
package app.color.binding;

import com.skydoves.powerspinner.PowerSpinnerView;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class ArrowTintProperty extends MutablePropertyReference1 {
    public static final KMutableProperty1 INSTANCE = new ArrowTintProperty();

    ArrowTintProperty() {
    }

    /**
     * Name, signature and owner identify the property to Kotlin reflection and describe the view's
     * int getter.
     */
    @Override
    public String getName() {
        return "arrowTint";
    }

    @Override
    public String getSignature() {
        return "getArrowTint()I";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PowerSpinnerView.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((PowerSpinnerView) receiver).getArrowTint();
    }

    /**
     * The value must be a Number, and intValue narrows it, so a Long of 4278255360 arrives as
     * -16711936; a non-Number throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((PowerSpinnerView) receiver).setArrowTint(((Number) value).intValue());
    }
}
