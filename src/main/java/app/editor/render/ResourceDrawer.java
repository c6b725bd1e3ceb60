/*
 * Draws drawable resources into a Rect owned by the caller, and composites content through a shape
 * mask in an offscreen layer. The bounds Rect is the caller's own object and is overwritten on
 * each drawDrawable call. Callers therefore cannot rely on its value across that call.
 * FitCalculator, shared through the static fitCalculator, turns a content size and a container
 * size into centering insets, used both here and by ImageElementRenderer.
 */
package app.editor.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.android.ContextExtKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceDrawer {
    private final Rect bounds;
    private final Context context;
    private final RectF maskBounds;
    private final Paint maskPaint;

    public static final FitCalculator fitCalculator = new FitCalculator(null);

    public ResourceDrawer(Context context, Rect boundsRect) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(boundsRect, "boundsRect");
        this.context = context;
        this.bounds = boundsRect;
        this.maskBounds = new RectF();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        this.maskPaint = paint;
    }

    public static void drawDrawable$default(ResourceDrawer resourceDrawer, int resource, Canvas canvas, float left, float top, float right, float bottom, ColorFilter colorFilter, int mask, Object marker) {
        ColorFilter filter;
        // Bit 0x40 marks the color filter argument as omitted.
        if ((mask & 64) != 0) {
            filter = null;
        } else {
            filter = colorFilter;
        }
        resourceDrawer.drawDrawable(resource, canvas, left, top, right, bottom, filter);
    }

    /**
     * Opens a layer bounded by the given box, lets drawMask paint the shape with maskPaint, then
     * runs drawSource. The shown callers draw the source with a SRC_IN paint, so only source
     * pixels over the shape survive. The restore composites the layer onto the canvas and pairs
     * with the saveLayer, keeping the canvas save stack balanced.
     */
    public final void drawMasked(Canvas canvas, float left, float top, float right, float bottom, Function2<? super Paint, ? super RectF, Unit> drawMask, Function0<Unit> drawSource) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(drawMask, "drawMask");
        Intrinsics.checkNotNullParameter(drawSource, "drawSource");
        this.maskBounds.set(left, top, right, bottom);
        // API 21 and newer use the overload without save flags, while older versions take the
        // flags argument.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.saveLayer(this.maskBounds, this.maskPaint);
        } else {
            canvas.saveLayer(this.maskBounds, this.maskPaint, 31);
        }
        drawMask.invoke(this.maskPaint, this.maskBounds);
        drawSource.invoke();
        canvas.restore();
    }

    public final void drawDrawable(int resource, Canvas canvas, float left, float top, float right, float bottom, ColorFilter colorFilter) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float width = right - left;
        float height = bottom - top;
        // The content passed is a square whose side is the box width, so the drawable is centered
        // as a square. A 200x100 box gives scale 0.5, offsetX 50 and offsetY 0, which is a 100x100
        // square in the middle.
        Pair<Float, Float> offset = fitCalculator.computeFit(width, height, width, width);
        float offsetX = offset.getFirst().floatValue();
        float offsetY = offset.getSecond().floatValue();
        this.bounds.set((int) (left + offsetX), (int) (top + offsetY), (int) (right - offsetX), (int) (bottom - offsetY));
        // mutate() gives this drawable its own state, so setting a color filter does not tint
        // other users of the same resource.
        Drawable vd = ContextExtKt.getDrawableCompat(this.context, resource).mutate();
        Intrinsics.checkNotNullExpressionValue(vd, "context.getDrawableCompa\u2026urceId)\n        .mutate()");
        vd.setBounds(this.bounds);
        // A null filter leaves the drawable untinted.
        vd.setColorFilter(colorFilter);
        vd.draw(canvas);
    }

    public static final class FitCalculator {
        private FitCalculator() {
        }

        public FitCalculator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns the horizontal and vertical insets that fit the content into the container keeping its aspect ratio.
        public final Pair<Float, Float> computeFit(float containerWidth, float containerHeight, float width, float height) {
            float scale;
            // Scales by the limiting side. If the content is relatively wider than the container,
            // its width fills and vertical insets appear; otherwise its height fills. For a
            // 300x200 container and 100x100 content, the scale is 2 and the result is (50, 0).
            // Each inset is half the leftover space because it applies to both sides.
            if (width / height > containerWidth / containerHeight) {
                scale = containerWidth / width;
            } else {
                scale = containerHeight / height;
            }
            float offsetX = (containerWidth - (width * scale)) / 2.0f;
            float offsetY = (containerHeight - (height * scale)) / 2.0f;
            return TuplesKt.to(Float.valueOf(offsetX), Float.valueOf(offsetY));
        }
    }
}
