/*
 * Stateless singleton factory for the end piece of the quote details toolbar background. It builds
 * a gradient whose start and end colors are both the primary color, at angle 180.
 * QuoteDetailsToolbarStartDrawable builds the same gradient at angle 0, which is the only
 * difference between the two.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.android.ContextExtKt;
import app.ui.selector.ShapeBuilder;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class QuoteDetailsToolbarEndDrawable extends Lambda<Drawable> implements Function1<Context, Drawable> {
    @Override
    public final Drawable invoke(Context it) {
        final ShapeBuilder shapeBuilder = new ShapeBuilder();
        // setDefaults$default is Kotlin's default-argument bridge. Mask 1 makes it use
        // setDefaults' own default for the first parameter, so the false passed here is not used.
        // The trailing null is the bridge's unused marker argument.
        ShapeBuilder.setDefaults$default(shapeBuilder, false, 1, (Object)null);
        shapeBuilder.setGradient();
        shapeBuilder.setStartColor(ContextExtKt.getColorCompat(it, R.color.color_primary));
        shapeBuilder.setEndColor(ContextExtKt.getColorCompat(it, R.color.color_primary));
        shapeBuilder.setGradientType(0);
        shapeBuilder.setAngle(180);
        return shapeBuilder.build();
    }

    public static final QuoteDetailsToolbarEndDrawable INSTANCE;

    QuoteDetailsToolbarEndDrawable() {
        super(1);
    }

    static {
        INSTANCE = new QuoteDetailsToolbarEndDrawable();
    }
}
