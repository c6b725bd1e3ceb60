/*
 * Fills the canvas with a checkerboard of two greys as the backdrop that shows transparency. Cells
 * are laid out over the full canvas width and height. The left, top, right and bottom arguments
 * are not read.
 */
package app.editor.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.android.dimension.DimensionUtils;
import app.render.ElementRenderer;
import app.render.RenderElement;
import app.text.MathUtils;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

/**
 * Рисует шахматную сетку 12dp, прикрепленную к началу канваса.
 */
public final class GridRenderer implements ElementRenderer<RenderElement.TransparencyBackground> {

  // Mid greys, so that the white text templates mostly use stays readable on the grid.
  private final Paint grayPaint = createPaint(0xFF616161);

  /**
   * Despite its name, this is the lighter of the two greys.
   */
  private final Paint whitePaint = createPaint(0xFF757575);

  private Paint createPaint(int color) {
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(color);
    return paint;
  }

  @Override
  public Bitmap renderBitmap(RenderElement.TransparencyBackground element, float width, float height) {
    return ElementRenderer.Defaults.renderToBitmap(this, element, width, height);
  }

  @Override
  public void draw(RenderElement.TransparencyBackground element, Canvas canvas, float left,
      float top, float right, float bottom) {
    // The cell size is converted from dp on each call, so the grid keeps the same physical size
    // across screen densities.
    int cellSize = DimensionUtils.dpToPx(12);
    // Rows start every cellSize pixels from 0 up to, but not including, the canvas height, so the
    // last row can extend past the edge.
    IntIterator iy = RangesKt.step(RangesKt.until(0, canvas.getHeight()), cellSize).iterator();
    int row = 0;
    while (iy.hasNext()) {
      int y = iy.nextInt();
      IntIterator ix = RangesKt.step(RangesKt.until(0, canvas.getWidth()), cellSize).iterator();
      for (int column = 0; ix.hasNext(); column++) {
        int x = ix.nextInt();
        // Switching on column plus row flips the colour along a row and from one row to the next:
        // (0,0) is the darker grey, while (1,0) and (0,1) are the lighter one.
        Paint paint = MathUtils.isEven(column + row) ? grayPaint : whitePaint;
        canvas.drawRect(x, y, x + cellSize, y + cellSize, paint);
      }
      row++;
    }
  }
}
