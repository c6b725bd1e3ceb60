/*
 * Per-context factory for the themed scroll indicator: a shape filled with the light primary text
 * color, with no shape type or size set here. Unlike the other factories in this package it is not
 * a singleton, because it stores the context it was created with.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.android.ContextExtKt;
import app.ui.selector.ShapeBuilder;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ThemedScrollIndicatorDrawable extends Lambda<Drawable> implements Function1<Context, Drawable> {

    @Override
    public final Drawable invoke(Context it) {
        final ShapeBuilder shapeBuilder = new ShapeBuilder();
        // The color is resolved from the captured context, not the invocation argument
        shapeBuilder.setSolidColor(ContextExtKt.getColorCompat(context, R.color.color_primary_text_light));
        return shapeBuilder.build();
    }

    /**
     * A strong reference kept for the factory's whole lifetime. BackgroundDrawables passes in the
     * same context it also wraps weakly in WeakContextDrawableProvider.
     */
    final Context context;

    ThemedScrollIndicatorDrawable(Context context) {
        super(1);
        this.context = context;
    }
}
