/*
 * Draws a colour fill with an optional stroke by handing all painting to a
 * SelectionIndicatorDrawer. Stroke width and colour live in ViewProperty delegates, whose change
 * callbacks push each new value into that renderer. The constructor reads XML attributes once, the
 * public setters later update the same renderer, and onDraw gives it the measured size and
 * padding.
 */
package com.gmail.legendaryquotesapp.core.ui.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.export.res.StyleIds;
import app.view.ViewProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * A view that draws a color blob with an optional stroke.
 */
public final class ColorBlob extends View {
    private final SelectionIndicatorDrawer renderer = new SelectionIndicatorDrawer();

    // 28 marks the last three constructor arguments as left at their defaults.
    private final ViewProperty strokeWidthDelegate = new ViewProperty<>(
            0F, (Function2<Float, Float, Unit>) (oldValue, newValue) -> {
                // Forwards the new width so the renderer draws with the value last set.
                renderer.setStrokeWidth(newValue);
                return Unit.INSTANCE;
            }, null, null, null, 28, null
    );

    private final ViewProperty strokeColorDelegate = new ViewProperty<>(
            0, (Function2<Integer, Integer, Unit>) (oldValue, newValue) -> {
                renderer.setStrokeColor(newValue);
                return Unit.INSTANCE;
            }, null, null, null, 28, null
    );

    /** The stroke width in pixels. */
    public final float getStrokeWidth() { return ((Number) strokeWidthDelegate.getValue(
            this, strokeProperties[0]
    )).floatValue(); }

    public final int getStrokeColor() {
        return ((Number) strokeColorDelegate.getValue(this, strokeProperties[1])).intValue();
    }

    public final void setStrokeWidth(float value) {
        strokeWidthDelegate.setValue(this, strokeProperties[0], Float.valueOf(value));
    }

    public final void setStrokeColor(int value) {
        strokeColorDelegate.setValue(this, strokeProperties[1], Integer.valueOf(value));
    }

    public final void setColors(int[] colors, float[] positions) {
        renderer.setGradient(colors, positions);
        // Requests a redraw so the new fill appears on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Start and end padding follow layout direction, so in right-to-left layouts the start
        // inset is on the right.
        renderer.drawIndicator(canvas, getMeasuredWidth(), getMeasuredHeight(),
                getPaddingStart(), getPaddingTop(), getPaddingEnd(), getPaddingBottom());
    }

    /** Allows solid colors to present themselves. */
    public final void setColor(int color) { setColors(new int[] {color, color}, null); }

    public ColorBlob(Context ctx, AttributeSet attr, int defStyleAttr) {
        super(ctx, attr, defStyleAttr);

        // With defStyleRes 0, values come only from XML and the theme style named by defStyleAttr.
        final TypedArray a = ctx.obtainStyledAttributes(
                attr, StyleIds.ColorBlob, defStyleAttr, 0
        );

        // Missing attributes fall back to width 0 and colour 0, which is transparent in ARGB.
        setStrokeWidth(a.getDimension(StyleIds.ColorBlob_strokeWidth, 0F));
        setStrokeColor(a.getColor(StyleIds.ColorBlob_strokeColor, 0));

        // The single fill colour fills both gradient stops, as setColor does, but with no
        // invalidate call.
        final int bottlingColor = a.getColor(StyleIds.ColorBlob_color, 0);
        renderer.setGradient(new int[] {bottlingColor, bottlingColor}, null);

        // The TypedArray cannot be read after recycling, so every read must come before this.
        a.recycle();
    }

    /**
     * A defStyleAttr of 0 means no theme-supplied default style, so only XML attributes apply.
     */
    public ColorBlob(Context ctx, AttributeSet attr) { this(ctx, attr, 0); }

    /**
     * Kotlin property references passed to the delegates: index 0 is strokeWidth and index 1 is
     * strokeColor, and each getter and setter must use the matching index.
     */
    static final KProperty[] strokeProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(ColorBlob.class), "strokeWidth", "getStrokeWidth()F"
            )),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(ColorBlob.class), "strokeColor", "getStrokeColor()I"
            ))
    };
}
