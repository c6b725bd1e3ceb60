/*
 * A Glide bitmap transformation bounded by two fixed maxima. transform computes one scale from
 * both bounds and shrinks only when it has to. The disk cache key, equals and hashCode all use the
 * same two bounds, so transformations with equal bounds share cached results.
 */
package app.core.lib.media.image.glide.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales a bitmap down, keeping its aspect ratio, so that it fits into maxWidth x maxHeight;
 * a bitmap that already fits is returned as it is.
 */
public final class ResizeTransformation extends BitmapTransformation {
  private final int maxWidth;
  private final int maxHeight;

  public ResizeTransformation(int maxWidth, int maxHeight) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  /**
   * outWidth and outHeight are ignored; only the bounds given to the constructor decide the size.
   */
  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    // The smaller ratio wins: 4000x3000 into 1000x1000 gives min(0.25, 0.33) = 0.25, which makes
    // the result 1000x750.
    float scale = Math.min((float) maxWidth / toTransform.getWidth(), (float) maxHeight / toTransform.getHeight());
    if (scale >= 1f) {
      return toTransform;
    }
    // Each side is kept at 1 px or more, as createScaledBitmap requires, so a zero bound yields a
    // 1x1 bitmap.
    int width = Math.max(1, Math.round(toTransform.getWidth() * scale));
    int height = Math.max(1, Math.round(toTransform.getHeight() * scale));
    return Bitmap.createScaledBitmap(toTransform, width, height, true);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(("ResizeTransformation" + maxWidth + "x" + maxHeight).getBytes(Charset.forName("UTF-8")));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ResizeTransformation
        && ((ResizeTransformation) other).maxWidth == maxWidth
        && ((ResizeTransformation) other).maxHeight == maxHeight;
  }

  @Override
  public int hashCode() {
    // A 1000x1000 bound hashes to 31*1000+1000 = 32000.
    return 31 * maxWidth + maxHeight;
  }
}
