/*
 * Wraps the checkedColor int of a CircleCheckBoxWithText as one shared mutable property object. A
 * setter can then write the color onto any such checkbox through the generic property interface.
 * CheckedColorSetter is built around INSTANCE by ColorPropertyRegistrar.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBoxWithText;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class CheckedColorProperty extends MutablePropertyReference1 {
    /**
     * Shared instance; the class declares no fields, so every setter can reuse it.
     */
    public static final KMutableProperty1 INSTANCE = new CheckedColorProperty();

    CheckedColorProperty() {
    }

    @Override
    public String getName() {
        return "checkedColor";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CircleCheckBoxWithText.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor of the getter: no parameters and an int result.
        return "getCheckedColor()I";
    }

    @Override
    public Object get(Object receiver) {
        return Integer.valueOf(((CircleCheckBoxWithText) receiver).getCheckedColor());
    }

    /**
     * Any Number is narrowed with intValue. An Integer color passes through unchanged, while a
     * Long keeps only its low 32 bits.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((CircleCheckBoxWithText) receiver).setCheckedColor(((Number) value).intValue());
    }
}
