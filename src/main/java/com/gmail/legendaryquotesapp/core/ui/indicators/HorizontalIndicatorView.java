/*
 * Draws a filled rectangle across the view's full height whose left and right edges move between
 * two positions as an animation fraction advances. setEdges stores the start and end edges and
 * requests a redraw. drawAnimationFrame, an override from CustomAnimatedView, interpolates both
 * edges for the fraction it receives. The fill color comes from a style attribute, falling back to
 * the context's accent color.
 */
package com.gmail.legendaryquotesapp.core.ui.indicators;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.export.res.StyleIds;
import app.android.ContextExtKt;

import com.gmail.legendaryquotesapp.core.views.CustomAnimatedView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HorizontalIndicatorView extends CustomAnimatedView {

    private float leftFrom;
    private float rightFrom;
    private float leftTo;
    private float rightTo;

    private final Paint paint;

    public HorizontalIndicatorView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask swaps attrs for null and bit 4 swaps defStyle for 0. The two-argument
        // constructor passes mask 4.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public HorizontalIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;

        TypedArray array = context.obtainStyledAttributes(attrs, StyleIds.HorizontalIndicatorView, defStyle, 0);
        this.paint.setColor(array.getColor(StyleIds.HorizontalIndicatorView_horizontalIndicatorColor, ContextExtKt.accentColor(context)));
        array.recycle();
    }

    public HorizontalIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public final void setEdges(float leftFrom, float rightFrom, float leftTo, float rightTo) {
        this.leftFrom = leftFrom;
        this.rightFrom = rightFrom;
        this.leftTo = leftTo;
        this.rightTo = rightTo;
        // All edges start at 0 until this is called, which gives a zero-width rectangle.
        invalidate();
    }

    @Override
    public void drawAnimationFrame(Canvas canvas, float fraction) {
        // Each edge moves independently. With leftFrom 0, leftTo 100 and fraction 0.25, the left
        // edge sits at 25.
        canvas.drawRect(
            LerpKt.lerp(leftFrom, leftTo, fraction),
            0f,
            LerpKt.lerp(rightFrom, rightTo, fraction),
            getHeight(),
            paint
        );
    }
}
