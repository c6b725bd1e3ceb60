/*
 * Draws the selection outline for an element: a frame drawable stretched over the element box,
 * plus a round handle on each of its four corners. The drawable, sizes and paints are created once
 * in the constructor and reused on every draw, which only updates the shared bounds Rect.
 */
package app.editor.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.android.ContextExtKt;
import app.android.dimension.DimensionUtils;
import app.render.ElementRenderer;
import app.render.RenderElement;

import com.gmail.legendaryquotesapp.R;

public final class SelectionFrameRenderer implements ElementRenderer<RenderElement.ElementSelection> {

    private final Drawable frameDrawable;
    private final Rect bounds;
    private final float strokeWidth;
    private final float handleRadius;

    private final Paint fillPaint;
    private final Paint strokePaint;

    public SelectionFrameRenderer(Context context) {
        frameDrawable = ContextExtKt.getDrawableCompat(context, R.drawable.editor_element_selection_frame);

        this.bounds = new Rect();

        // The sizes are converted from dp once: a 1 dp outline and a 4 dp handle radius.
        strokeWidth = DimensionUtils.dpToPx(1.0F);
        handleRadius = DimensionUtils.dpToPx(4.0F);

        Paint fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        this.fillPaint = fillPaint;

        Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(strokeWidth);
        this.strokePaint = strokePaint;
    }

    @Override
    public Bitmap renderBitmap(RenderElement.ElementSelection element, float width, float height) {
        return ElementRenderer.Defaults.renderToBitmap(this, element, width, height);
    }

    @Override
    public void draw(RenderElement.ElementSelection element, Canvas canvas, float left, float top, float right, float bottom) {
        // The float edges are truncated to int for the drawable, while the handles below use the
        // unrounded floats. As a result, the handles can sit up to one pixel off the frame
        // corners.
        bounds.set((int) left, (int) top, (int) right, (int) bottom);

        frameDrawable.setBounds(bounds);

        frameDrawable.draw(canvas);

        // Each handle is centered on a corner, so half of it lies outside the box. The white fill
        // is drawn before the black stroke so that the outline stays on top.
        canvas.drawCircle(left, top, handleRadius, fillPaint);
        canvas.drawCircle(left, top, handleRadius, strokePaint);
        canvas.drawCircle(right, top, handleRadius, fillPaint);
        canvas.drawCircle(right, top, handleRadius, strokePaint);
        canvas.drawCircle(right, bottom, handleRadius, fillPaint);
        canvas.drawCircle(right, bottom, handleRadius, strokePaint);
        canvas.drawCircle(left, bottom, handleRadius, fillPaint);
        canvas.drawCircle(left, bottom, handleRadius, strokePaint);
    }
}
