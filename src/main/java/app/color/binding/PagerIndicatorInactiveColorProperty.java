/*
 * Wraps the inactive indicator color of a PagerIndicatorView as a Kotlin mutable property
 * reference. Its owner is the same view class as the active-color reference, but it reads and
 * writes the separate inactive color.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators.PagerIndicatorView;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class PagerIndicatorInactiveColorProperty extends MutablePropertyReference1 {
    public static final KMutableProperty1 INSTANCE = new PagerIndicatorInactiveColorProperty();

    PagerIndicatorInactiveColorProperty() {
    }

    /**
     * Name and signature name the inactive getter; they must stay distinct from the active-color
     * reference on the same owner.
     */
    @Override
    public String getName() {
        return "indicatorInactiveColor";
    }

    @Override
    public String getSignature() {
        return "getIndicatorInactiveColor()I";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PagerIndicatorView.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((PagerIndicatorView) receiver).getIndicatorInactiveColor();
    }

    /**
     * The Object value is cast to Number and narrowed with intValue; any other type throws
     * ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((PagerIndicatorView) receiver).setIndicatorInactiveColor(((Number) value).intValue());
    }
}
