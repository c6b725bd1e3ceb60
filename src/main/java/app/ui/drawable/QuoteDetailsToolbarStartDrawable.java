package app.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.android.ContextExtKt;
import app.ui.selector.ShapeBuilder;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton factory for the start piece of the quote details toolbar background. It
 * builds a gradient whose start and end colors are both the primary color, at angle 0.
 * QuoteDetailsToolbarEndDrawable builds the same gradient at angle 180, which is the only
 * difference between the two.
 */
final class QuoteDetailsToolbarStartDrawable extends Lambda<Drawable> implements Function1<Context, Drawable> {
    @Override
    public final Drawable invoke(Context it) {
        final ShapeBuilder shapeBuilder = new ShapeBuilder();
        // Through the default-argument bridge, bit 1 in the mask replaces the passed false with
        // the parameter's declared default; null fills the bridge's extra marker slot.
        ShapeBuilder.setDefaults$default(shapeBuilder, false, 1, (Object)null);
        shapeBuilder.setGradient();
        shapeBuilder.setStartColor(ContextExtKt.getColorCompat(it, R.color.color_primary));
        shapeBuilder.setEndColor(ContextExtKt.getColorCompat(it, R.color.color_primary));
        shapeBuilder.setGradientType(0);
        shapeBuilder.setAngle(0);
        return shapeBuilder.build();
    }

    public static final QuoteDetailsToolbarStartDrawable INSTANCE;

    QuoteDetailsToolbarStartDrawable() {
        super(1);
    }

    static {
        INSTANCE = new QuoteDetailsToolbarStartDrawable();
    }
}
