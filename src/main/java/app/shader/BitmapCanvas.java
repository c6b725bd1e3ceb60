/*
 * Supplies a Canvas that draws into an offscreen ARGB_8888 bitmap sized to the requested bounds,
 * rebuilt through BoundsCache only when the integer bounds change. Each rebuild replaces the
 * bitmap field, so getBitmap returns the bitmap behind the latest canvas and throws if called
 * before the first getCanvas.
 */
package app.shader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapCanvas {
   private Bitmap bitmap;
   private final BoundsCache<Canvas> canvasCache;

   public BitmapCanvas() {
      // Creates a fresh bitmap of the bounds' size and a canvas drawing into it.
      final class CanvasFactory extends Lambda<Canvas> implements Function1<Rect, Canvas> {
         CanvasFactory() {
            super(1);
         }

         @Override
         public final Canvas invoke(Rect it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Only width and height are used: the canvas origin is the bitmap's top-left corner,
            // not the left and top of the bounds. Bitmap.createBitmap rejects a zero width or
            // height.
            Bitmap bitmap = Bitmap.createBitmap(it.width(), it.height(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkExpressionValueIsNotNull(bitmap, "Bitmap.createBitmap(it.w… Bitmap.Config.ARGB_8888)");
            BitmapCanvas.this.bitmap = bitmap;
            return new Canvas(BitmapCanvas.this.getBitmap());
         }
      }
      this.canvasCache = new BoundsCache<>(new CanvasFactory());
   }

   public final Bitmap getBitmap() {
      Bitmap bitmap = this.bitmap;
      if (bitmap == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bitmap");
      }

      return bitmap;
   }

   public final Canvas getCanvas(RectF bounds) {
      Intrinsics.checkParameterIsNotNull(bounds, "bounds");
      return canvasCache.forRectF(bounds);
   }
}
