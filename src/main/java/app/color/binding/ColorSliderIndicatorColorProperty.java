/*
 * Wraps the indicator color of a ColorSliderView as a Kotlin mutable property reference, letting
 * generic code read or assign that color through the shared INSTANCE without knowing the view
 * type.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.ColorSliderView;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class ColorSliderIndicatorColorProperty extends MutablePropertyReference1 {
    public static final KMutableProperty1 INSTANCE = new ColorSliderIndicatorColorProperty();

    ColorSliderIndicatorColorProperty() {
    }

    @Override
    public String getName() {
        return "indicatorColor";
    }

    /**
     * The signature string names the int-returning getter, in the same form as getName and the
     * owner class.
     */
    @Override
    public String getSignature() {
        return "getIndicatorColor()I";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ColorSliderView.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((ColorSliderView) receiver).getIndicatorColor();
    }

    /**
     * The value travels as an Object, so it is cast to Number and narrowed with intValue; a Double
     * of 3.9 would become 3.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ColorSliderView) receiver).setIndicatorColor(((Number) value).intValue());
    }
}
