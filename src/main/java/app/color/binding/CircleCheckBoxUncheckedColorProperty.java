/*
 * Wraps the unchecked color of a CircleCheckBoxWithText as a Kotlin mutable property reference, so
 * any caller that takes a KMutableProperty1 can get or set it through the shared INSTANCE.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBoxWithText;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class CircleCheckBoxUncheckedColorProperty extends MutablePropertyReference1 {
    public static final KMutableProperty1 INSTANCE = new CircleCheckBoxUncheckedColorProperty();

    CircleCheckBoxUncheckedColorProperty() {
    }

    /**
     * getName, getSignature and getOwner together describe the wrapped getter to Kotlin
     * reflection.
     */
    @Override
    public String getName() {
        return "uncheckedColor";
    }

    @Override
    public String getSignature() {
        return "getUncheckedColor()I";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CircleCheckBoxWithText.class);
    }

    /**
     * A receiver that is not a CircleCheckBoxWithText fails the cast with ClassCastException.
     */
    @Override
    public Object get(Object receiver) {
        return ((CircleCheckBoxWithText) receiver).getUncheckedColor();
    }

    /**
     * Any Number is accepted and narrowed by intValue, so fractional values lose their fraction.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((CircleCheckBoxWithText) receiver).setUncheckedColor(((Number) value).intValue());
    }
}
