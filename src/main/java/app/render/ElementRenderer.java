/*
 * Draws one kind of render element onto a canvas at a given position and size, or into a bitmap.
 * Defaults.renderToBitmap handles the bitmap case by drawing at the origin onto a canvas that
 * wraps a new bitmap.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface ElementRenderer<T extends RenderElement> {

  void draw(T element, Canvas canvas, float left, float top, float absoluteWidth, float absoluteHeight);

  Bitmap renderBitmap(T element, float absoluteWidth, float absoluteHeight);

  final class Defaults {

    // Draws the element into a new ARGB bitmap of the given size
    public static <T extends RenderElement> Bitmap renderToBitmap(ElementRenderer<T> renderer, T element,
        float absoluteWidth, float absoluteHeight) {
      // Sizes are truncated to int, so 99.9 gives 99 pixels; createBitmap throws when either size
      // ends up zero or negative.
      Bitmap bitmap = Bitmap.createBitmap((int) absoluteWidth, (int) absoluteHeight, Bitmap.Config.ARGB_8888);
      renderer.draw(element, new Canvas(bitmap), 0.0F, 0.0F, absoluteWidth, absoluteHeight);
      return bitmap;
    }
  }
}
