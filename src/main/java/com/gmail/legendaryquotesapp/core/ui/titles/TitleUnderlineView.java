/*
 * Draws lineCount horizontal lines stacked from the top. Each line is inset from both sides by a
 * further 5% of the view width, so lower lines get shorter. Count, stroke width and color come
 * from style attributes in the constructor, with the stroke defaulting to 1dp and the color to
 * white. setUnderlineColor changes the color afterwards and redraws.
 */
package com.gmail.legendaryquotesapp.core.ui.titles;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;

import app.export.res.StyleIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TitleUnderlineView extends View {

    private int lineCount = 1;

    /**
     * Set to 1dp during construction so the field has a value before the constructor overwrites it
     * from the attribute.
     */
    private float lineStroke = getDefaultLineStroke();

    private final Paint underlinePaint;

    public TitleUnderlineView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask swaps attrs for null and bit 4 swaps defStyle for 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    private final float getDefaultLineStroke() {
        Resources resources = getResources();

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {

        float spaceBetweenLines;
        if (lineCount >= 2) {

            // The division is integer division on the height. Example: height 10, 3 lines and
            // stroke 1 give 10 / 2 - 3 = 2, so the lines start at y 0, 3 and 6.
            spaceBetweenLines = getHeight() / (lineCount - 1) - (lineCount * lineStroke);
        } else {

            // This branch also runs for a count of 0 or less. With a single line only i = 0 is
            // drawn, so the spacing never moves it.
            spaceBetweenLines = getHeight() / 2 - lineStroke;
        }

        float lineOffset = 0.05f * getWidth();

        for (int i = 0; i < lineCount; i++) {

            float currentLineOffset = lineOffset * i;
            float yStart = i * (lineStroke + spaceBetweenLines);

            // Each line is centred on yStart + stroke / 2, so its top edge sits at yStart.
            canvas.drawLine(
                getPaddingLeft() + currentLineOffset,
                yStart + lineStroke / 2f,
                getWidth() - getPaddingRight() - currentLineOffset,
                yStart + lineStroke / 2f,
                underlinePaint
            );
        }
    }

    public final void setUnderlineColor(@ColorInt int color) {
        underlinePaint.setColor(color);

        invalidate();
    }

    public TitleUnderlineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        underlinePaint = paint;

        TypedArray array = context.obtainStyledAttributes(attrs, StyleIds.TitleUnderlineView, defStyle, 0);

        lineCount = array.getInt(StyleIds.TitleUnderlineView_lineCount, 1);
        lineStroke = array.getDimension(StyleIds.TitleUnderlineView_lineStroke, getDefaultLineStroke());

        // The color is read with getInt and defaults to white.
        underlinePaint.setColor(array.getInt(StyleIds.TitleUnderlineView_lineColor, Color.WHITE));
        // The paint's stroke width must match lineStroke, which the spacing math in onDraw
        // assumes.
        underlinePaint.setStrokeWidth(lineStroke);

        array.recycle();
    }

    public TitleUnderlineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
