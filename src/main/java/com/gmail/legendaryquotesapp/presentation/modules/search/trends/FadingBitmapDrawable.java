package com.gmail.legendaryquotesapp.presentation.modules.search.trends;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.android.dimension.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a slice of the bitmap, shifted vertically by the progress, clipped to a rounded rectangle.
 */
final class FadingBitmapDrawable extends Drawable {
    private final Bitmap bitmap;
    private final Paint bitmapPaint;
    private final Paint backgroundPaint;
    private final Rect srcRect;
    private final RectF dstRect;
    private float progress;

    public FadingBitmapDrawable(Bitmap bitmap) {
        super();
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.bitmapPaint = new Paint();
        this.backgroundPaint = new Paint();
        this.srcRect = new Rect(0, 0, this.getBounds().right, this.getBounds().bottom);
        Rect bounds = this.getBounds();
        Intrinsics.checkExpressionValueIsNotNull(bounds, "bounds");
        this.dstRect = new RectF(bounds);
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setColor(0xFF424242);
    }

    private final void updateRects(Rect rect) {
        int top = (int) ((float) this.bitmap.getHeight() * this.progress);
        this.srcRect.left = rect != null ? rect.left : this.getBounds().left;
        this.srcRect.right = rect != null ? rect.right : this.getBounds().right;
        Rect src = this.srcRect;
        src.top = top;
        src.bottom = top + (rect != null ? rect.height() : this.getBounds().bottom);
        if (rect != null) {
            this.dstRect.set(rect);
        }

    }

    public final void setProgress(float progress) {
        this.progress = progress;
        updateRects(null);
        this.invalidateSelf();
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return -1;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.saveLayer(0.0F, 0.0F, (float) this.getBounds().right, (float) this.getBounds().bottom, this.backgroundPaint);
        } else {
            canvas.saveLayer(0.0F, 0.0F, (float) this.getBounds().right, (float) this.getBounds().bottom, this.backgroundPaint, 31);
        }

        canvas.drawColor('\u0000');
        canvas.drawRoundRect(this.dstRect, DimensionUtils.dpToPx(16.0F), DimensionUtils.dpToPx(16.0F), this.backgroundPaint);
        canvas.drawBitmap(this.bitmap, (Rect ) this.srcRect, this.getBounds(), this.bitmapPaint);
        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        Intrinsics.checkParameterIsNotNull(rect, "bounds");
        updateRects(rect);
    }
}
