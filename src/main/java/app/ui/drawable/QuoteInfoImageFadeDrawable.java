/*
 * Stateless singleton factory for the fade over the quote info image: a gradient at angle 90 with
 * the primary color as its start color. Unlike the two toolbar gradients, it sets no end color, so
 * the other end keeps whatever the builder holds when none is set.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.android.ContextExtKt;
import app.ui.selector.ShapeBuilder;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class QuoteInfoImageFadeDrawable extends Lambda<Drawable> implements Function1<Context, Drawable> {
    @Override
    public final Drawable invoke(Context it) {
        final ShapeBuilder shapeBuilder = new ShapeBuilder();
        // The mask 1 makes the bridge ignore the passed false and apply setDefaults' default for
        // its first parameter.
        ShapeBuilder.setDefaults$default(shapeBuilder, false, 1, (Object)null);
        shapeBuilder.setGradient();
        shapeBuilder.setStartColor(ContextExtKt.getColorCompat(it, R.color.color_primary));
        shapeBuilder.setGradientType(0);
        shapeBuilder.setAngle(90);
        return shapeBuilder.build();
    }

    public static final QuoteInfoImageFadeDrawable INSTANCE;

    QuoteInfoImageFadeDrawable() {
        super(1);
    }

    static {
        INSTANCE = new QuoteInfoImageFadeDrawable();
    }
}
