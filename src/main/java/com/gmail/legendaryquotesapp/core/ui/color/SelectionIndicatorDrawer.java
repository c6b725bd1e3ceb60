/*
 * Draws a circular swatch whose fill is a left-to-right linear gradient and whose outline uses a
 * separate stroke paint. setGradient stores the colors and stop positions and invalidates the
 * shader cache. drawIndicator sets the content rectangle, lets the cache supply a gradient for
 * that rectangle onto the fill paint, and draws fill and stroke on the same circle. The stroke
 * width sets both the outline thickness and how far the radius shrinks.
 */
package com.gmail.legendaryquotesapp.core.ui.color;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import kotlin.jvm.functions.Function1;
import app.shader.ShaderCache;

/**
 * Circle with a horizontal gradient fill and a stroke
 */
public final class SelectionIndicatorDrawer {
    private final Rect shaderBounds;
    private final ShaderCache<LinearGradient> gradientSource;
    private final Paint fillPaint;
    private final Paint strokePaint;
    private int[] colors;
    private float[] gradientPositions;

    public SelectionIndicatorDrawer() {
        this.shaderBounds = new Rect();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        this.colors = new int[0];
        // Factory used by the cache. The gradient runs along the horizontal line through the
        // vertical middle of the bounds, from the left edge to the right edge, and uses the arrays
        // held when the shader is built. REPEAT tiling only matters outside that span.
        this.gradientSource = new ShaderCache<>(new Function1<Rect, LinearGradient>() {
            @Override
            public LinearGradient invoke(Rect shaderBounds) {
                float startX = (float)shaderBounds.left;
                float startTop = (float)shaderBounds.top;
                float startHalfHeight = shaderBounds.height() / 2.0F;
                float endX = (float)shaderBounds.right;
                float endTop = (float)shaderBounds.top;
                float endHalfHeight = shaderBounds.height() / 2.0F;
                return new LinearGradient(startX, startTop + startHalfHeight, endX, endTop + endHalfHeight, colors, gradientPositions, Shader.TileMode.REPEAT);
            }
        });
    }

    /**
     * Fills in defaults for optional paddings: each set bit among 8, 16, 32 and 64 replaces
     * paddingStart, paddingTop, paddingEnd and paddingBottom respectively with 0 before the real
     * draw call.
     */
    public static void drawIndicator$default(SelectionIndicatorDrawer drawer, Canvas canvas, int width, int height, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, int mask, Object marker) {
        if ((mask & 8) != 0) {
            paddingStart = 0;
        }

        if ((mask & 16) != 0) {
            paddingTop = 0;
        }

        if ((mask & 32) != 0) {
            paddingEnd = 0;
        }

        if ((mask & 64) != 0) {
            paddingBottom = 0;
        }

        drawer.drawIndicator(canvas, width, height, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public final void drawIndicator(Canvas canvas, int width, int height, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        float contentHeight = (float)(height - paddingTop - paddingBottom);
        float contentWidth = (float)(width - paddingStart - paddingEnd);
        // Right and bottom are the far edges of the content area.
        // With zero padding, this gives 0, 0, width, height.
        this.shaderBounds.set(paddingStart, paddingTop, width - paddingEnd, height - paddingBottom);
        this.gradientSource.applyShaderToBounds(this.shaderBounds, (Paint)this.fillPaint);
        // Half the stroke is subtracted so that the outline, which is centered on the circle's
        // edge, stays inside the content area. For 40 by 30 content and stroke 2, the radius is 15
        // - 1 = 14.
        float radius = Math.min(contentHeight, contentWidth) / 2.0F - this.getStrokeWidth() / 2.0F;
        float cx = (float)paddingStart + contentWidth / 2.0F;
        float cy = (float)paddingTop + contentHeight / 2.0F;
        canvas.drawCircle(cx, cy, radius, (Paint)this.fillPaint);
        // The stroke is drawn after the fill, on the same center and radius, so the outline sits
        // on top of the fill's edge.
        canvas.drawCircle(cx, cy, radius, (Paint)this.strokePaint);
    }

    public final float getStrokeWidth() {
        return this.strokePaint.getStrokeWidth();
    }

    /**
     * The arrays are kept by reference. Invalidating the cache makes the next draw build a
     * gradient from them.
     */
    public final void setGradient(int[] colors, float[] gradientPositions) {
        this.colors = colors;
        this.gradientPositions = gradientPositions;
        this.gradientSource.invalidate();
    }

    public final void setStrokeColor(int color) {
        this.strokePaint.setColor(color);
    }

    public final void setStrokeWidth(float strokeWidth) {
        this.strokePaint.setStrokeWidth(strokeWidth);
    }
}
