/*
 * Wraps the selection indicator stroke color of a ThreeColorGradientView as a Kotlin mutable
 * property reference, so generic theming code can get or set that color through the shared
 * INSTANCE.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.ThreeColorGradientView;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class ThreeColorGradientSelectionStrokeColorProperty extends MutablePropertyReference1 {
    public static final KMutableProperty1 INSTANCE = new ThreeColorGradientSelectionStrokeColorProperty();

    ThreeColorGradientSelectionStrokeColorProperty() {
    }

    /**
     * The name and signature refer to the selection indicator stroke getter, not a general stroke
     * color, and must match the accessor called below.
     */
    @Override
    public String getName() {
        return "selectionIndicatorStrokeColor";
    }

    @Override
    public String getSignature() {
        return "getSelectionIndicatorStrokeColor()I";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ThreeColorGradientView.class);
    }

    /**
     * A receiver of any other type fails the cast with ClassCastException.
     */
    @Override
    public Object get(Object receiver) {
        return ((ThreeColorGradientView) receiver).getSelectionIndicatorStrokeColor();
    }

    /**
     * The value is cast to Number and narrowed, so a Long of 4278255360 is applied as -16711936.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ThreeColorGradientView) receiver).setSelectionIndicatorStrokeColor(((Number) value).intValue());
    }
}
