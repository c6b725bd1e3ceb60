/*
 * Stateless singleton factory for the favorite quote item background: a rectangle filled with the
 * light primary color and rounded with an 8 dp corner radius. A new drawable is built from the
 * passed context on each invoke.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.android.ContextExtKt;
import app.android.dimension.DimensionUtils;
import app.ui.selector.ShapeBuilder;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FavoriteQuoteItemBackgroundDrawable extends Lambda<Drawable> implements Function1<Context, Drawable> {
    @Override
    public final Drawable invoke(Context it) {

        final ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setRectangle();
        shapeBuilder.setSolidColor(ContextExtKt.getColorCompat(it, R.color.color_primary_light));
        shapeBuilder.setCornerRadius(DimensionUtils.dpToPx(8));
        return shapeBuilder.build();
    }

    /**
     * INSTANCE holds no state, so one instance serves every context.
     */
    public static final FavoriteQuoteItemBackgroundDrawable INSTANCE;

    FavoriteQuoteItemBackgroundDrawable() {
        // super(1) gives the Kotlin Lambda base its arity: one parameter, the Context.
        super(1);
    }
    static {
        INSTANCE = new FavoriteQuoteItemBackgroundDrawable();
    }
}
