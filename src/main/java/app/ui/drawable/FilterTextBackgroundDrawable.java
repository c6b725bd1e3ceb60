/*
 * Stateless singleton factory for the filter text background: a rectangle in the primary color
 * with a 1000 dp corner radius, built anew from the passed context on each invoke.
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

final class FilterTextBackgroundDrawable extends Lambda<Drawable> implements Function1<Context, Drawable> {
    @Override
    public final Drawable invoke(Context it) {
        final ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setRectangle();
        shapeBuilder.setSolidColor(ContextExtKt.getColorCompat(it, R.color.color_primary));
        // The 1000 dp radius is converted to pixels before it reaches the builder, like the other
        // dp values in these factories.
        shapeBuilder.setCornerRadius(DimensionUtils.dpToPx(1_000));
        return shapeBuilder.build();
    }

    public static final FilterTextBackgroundDrawable INSTANCE;

    FilterTextBackgroundDrawable() {
        // The arity 1 passed to Lambda matches invoke's single Context parameter.
        super(1);
    }
    static {
        INSTANCE = new FilterTextBackgroundDrawable();
    }
}
