/*
 * Changes a RectF in place: it can rotate the rectangle about its own center or move it by an
 * offset.
 */
package app.geometry;

import android.graphics.Matrix;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class RectFKt {
  public static final void rotate(RectF receiver, float degrees,
      Matrix matrixHelper) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$rotate");
    Intrinsics.checkParameterIsNotNull(matrixHelper, "matrixHelper");
    // setRotate replaces whatever the matrix held, so one helper can be reused across calls.
    // mapRect stores the axis-aligned bounds of the rotated rectangle, so angles off multiples of
    // 90 degrees enlarge it. For example, a 2 by 2 square at 45 degrees becomes about 2.83 by
    // 2.83.
    matrixHelper.setRotate(degrees, receiver.centerX(), receiver.centerY());
    matrixHelper.mapRect(receiver);
  }

  public static final void translate(RectF receiver, float dx, float dy) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$translate");
    // Moving both edges of each axis by the same amount keeps the width and height unchanged.
    receiver.left += dx;
    receiver.right += dx;
    receiver.top += dy;
    receiver.bottom += dy;
  }
}
