/*
 * Wraps a ColorBlob's stroke color as a Kotlin mutable property reference. The single INSTANCE
 * forwards get and set to the blob's own accessors, so it can be handed to code that sets colors
 * generically.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.ColorBlob;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class ColorBlobStrokeColorProperty extends MutablePropertyReference1 {
    public static final KMutableProperty1 INSTANCE = new ColorBlobStrokeColorProperty();

    ColorBlobStrokeColorProperty() {
    }

    @Override
    public String getName() {
        return "strokeColor";
    }

    @Override
    public String getSignature() {
        return "getStrokeColor()I";
    }

    /**
     * The owner is the ColorBlob class, matching the cast applied to every receiver below.
     */
    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ColorBlob.class);
    }

    @Override
    public Object get(Object receiver) {
        return ((ColorBlob) receiver).getStrokeColor();
    }

    /**
     * The incoming value is cast to Number and narrowed with intValue before reaching
     * setStrokeColor; a non-Number throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((ColorBlob) receiver).setStrokeColor(((Number) value).intValue());
    }
}
