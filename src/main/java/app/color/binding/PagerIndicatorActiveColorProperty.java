/*
 * Wraps the active indicator color of a PagerIndicatorView as a Kotlin mutable property reference.
 * It shares its owner class with the inactive-color reference but targets a different accessor
 * pair.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators.PagerIndicatorView;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class PagerIndicatorActiveColorProperty extends MutablePropertyReference1 {
    public static final KMutableProperty1 INSTANCE = new PagerIndicatorActiveColorProperty();

    PagerIndicatorActiveColorProperty() {
    }

    @Override
    public String getName() {
        return "indicatorActiveColor";
    }

    @Override
    public String getSignature() {
        return "getIndicatorActiveColor()I";
    }

    /**
     * The owner is the PagerIndicatorView class, and each receiver must be of that type or the
     * casts below throw ClassCastException.
     */
    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PagerIndicatorView.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((PagerIndicatorView) receiver).getIndicatorActiveColor();
    }

    /**
     * Only Number values work: intValue narrows them, for example a Long of 4278255360 to
     * -16711936.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((PagerIndicatorView) receiver).setIndicatorActiveColor(((Number) value).intValue());
    }
}
