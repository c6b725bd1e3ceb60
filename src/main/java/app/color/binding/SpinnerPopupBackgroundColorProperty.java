/*
 * Wraps the popup background color of a PowerSpinnerView as a Kotlin mutable property reference.
 * PowerSpinnerBindingAdapter binds its popup background setter to the shared INSTANCE.
 */
package app.color.binding;

import com.skydoves.powerspinner.PowerSpinnerView;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class SpinnerPopupBackgroundColorProperty extends MutablePropertyReference1 {
    public static final KMutableProperty1 INSTANCE = new SpinnerPopupBackgroundColorProperty();

    SpinnerPopupBackgroundColorProperty() {
    }

    /**
     * The name, signature and owner name the int getter on PowerSpinnerView for Kotlin reflection.
     */
    @Override
    public String getName() {
        return "spinnerPopupBackgroundColor";
    }

    @Override
    public String getSignature() {
        return "getSpinnerPopupBackgroundColor()I";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PowerSpinnerView.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((PowerSpinnerView) receiver).getSpinnerPopupBackgroundColor();
    }

    /**
     * Reached from the adapter's setter with a reboxed int; any other Number is narrowed by
     * intValue, and a non-Number throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((PowerSpinnerView) receiver).setSpinnerPopupBackgroundColor(((Number) value).intValue());
    }
}
