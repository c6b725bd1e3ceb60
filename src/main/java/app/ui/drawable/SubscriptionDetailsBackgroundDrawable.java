/*
 * Stateless singleton factory for the subscription details background: a rectangle filled with the
 * dark primary color, with padding set on the shape. A new drawable is built from the passed
 * context on each invoke.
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

final class SubscriptionDetailsBackgroundDrawable extends Lambda<Drawable> implements Function1<Context, Drawable> {
    @Override
    public final Drawable invoke(Context it) {
        final ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setRectangle();
        shapeBuilder.setSolidColor(ContextExtKt.getColorCompat(it, R.color.color_primary_dark));
        // Of the four padding values, the first two are 32 dp converted to pixels and the last two
        // are 0. Which edges those are follows the parameter order of ShapeBuilder.setPadding.
        shapeBuilder.setPadding(DimensionUtils.dpToPx(32), DimensionUtils.dpToPx(32), 0, 0);
        return shapeBuilder.build();
    }

    public static final SubscriptionDetailsBackgroundDrawable INSTANCE;

    SubscriptionDetailsBackgroundDrawable() {
        super(1);
    }
    static {
        INSTANCE = new SubscriptionDetailsBackgroundDrawable();
    }
}
