/*
 * Draws onto a SurfaceHolder in one lock, draw, post cycle. The canvas is hardware-accelerated on
 * Android O and later and a software canvas before that. It goes to the caller's draw function and
 * is then unlocked and posted.
 */
package app.binding;

import android.graphics.Canvas;
import android.os.Build;
import android.view.SurfaceHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SurfaceHolderKt {
  public static final void drawOnHardwareCanvas(SurfaceHolder receiver, Function1<? super Canvas, Unit> draw) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$drawOnHardwareCanvas");
    Intrinsics.checkParameterIsNotNull(draw, "draw");
    Canvas canvas = lockHardwareCanvasCompat(receiver);
    draw.invoke(canvas);
    // Posting the same canvas object that was locked is required for the frame to be shown.
    receiver.unlockCanvasAndPost(canvas);
  }

  public static final Canvas lockHardwareCanvasCompat(SurfaceHolder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$lockHardwareCanvasCompat");
    Canvas canvas;
    // lockHardwareCanvas exists only from API 26, so older devices fall back to lockCanvas.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      canvas = receiver.lockHardwareCanvas();
      // A null canvas from the lock fails here with an exception instead of reaching the draw
      // function.
      Intrinsics.checkExpressionValueIsNotNull(canvas, "lockHardwareCanvas()");
    } else {
      canvas = receiver.lockCanvas();
      Intrinsics.checkExpressionValueIsNotNull(canvas, "lockCanvas()");
    }

    return canvas;
  }
}
