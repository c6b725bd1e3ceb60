/*
 * Caches one value built by the factory from an integer Rect. It rebuilds the value only when the
 * bounds differ from the last ones, after invalidate, or before the first build. forCanvas uses
 * the canvas clip bounds and forRectF truncates float bounds, and both pass into forBounds through
 * reused scratch rects.
 */
package app.shader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class BoundsCache<T> {
   private final Function1<Rect, T> factory;
   private T value;
   private final Rect clipRect;
   private final Rect lastBounds;
   private final Rect tempRect;
   private boolean dirty;

   public BoundsCache(Function1<? super Rect, ? extends T> factory) {
      super();
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      this.factory = (Function1<Rect, T>) factory;
      this.clipRect = new Rect();
      this.lastBounds = new Rect();
      this.tempRect = new Rect();
   }

   private final void toRect(RectF rect) {
      // The int casts truncate toward zero, so 10.7 becomes 10 and -0.5 becomes 0. Bounds that
      // differ only in their fractions reuse the cached value.
      this.tempRect.set((int)rect.left, (int)rect.top, (int)rect.right, (int)rect.bottom);
   }

   public final T forCanvas(Canvas canvas) {
      Intrinsics.checkParameterIsNotNull(canvas, "canvas");
      canvas.getClipBounds(this.clipRect);
      return (T)this.forBounds(this.clipRect);
   }

   // Recreates the value when invalidated, missing, or when the bounds changed.
   public final T forBounds(Rect bounds) {
      Intrinsics.checkParameterIsNotNull(bounds, "bounds");
      if (this.dirty || this.value == null || !Intrinsics.areEqual(bounds, this.lastBounds)) {
         this.lastBounds.set(bounds);
         // The factory receives the cache's own lastBounds, which the next rebuild overwrites, so
         // it must copy the rect rather than keep it.
         this.value = (T)this.factory.invoke(this.lastBounds);
         this.dirty = false;
      }

      // A factory result of null fails here.
      if (this.value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("element");
      }

      return (T)this.value;
   }

   public final T forRectF(RectF bounds) {
      Intrinsics.checkParameterIsNotNull(bounds, "bounds");
      this.toRect(bounds);
      return (T)this.forBounds(this.tempRect);
   }

   public final void invalidate() {
      this.dirty = true;
   }
}
