/*
 * BoundsCache for shaders that sets the cached shader on a Paint, keyed either by a canvas's clip
 * bounds or by explicit bounds. The shader is rebuilt only when those bounds change or after
 * invalidate.
 */
package app.shader;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShaderCache<T extends Shader> extends BoundsCache<T> {
   public ShaderCache(Function1<? super Rect, ? extends T> factory) {
      super(factory);
      Intrinsics.checkParameterIsNotNull(factory, "factory");
   }

   public void applyShaderToCanvas(Canvas canvas, Paint paint) {
      Intrinsics.checkParameterIsNotNull(canvas, "canvas");
      Intrinsics.checkParameterIsNotNull(paint, "paint");
      // The clip bounds are read on every call, so a changed clip rebuilds the shader.
      paint.setShader((Shader)super.forCanvas(canvas));
   }

   public void applyShaderToBounds(Rect bounds, Paint paint) {
      Intrinsics.checkParameterIsNotNull(bounds, "bounds");
      Intrinsics.checkParameterIsNotNull(paint, "paint");
      paint.setShader((Shader)super.forBounds(bounds));
   }
}
