/*
 * Tints a TextView's text cursor and, optionally, its selection handle drawables with one colour,
 * using a single shared SRC_ATOP colour filter. The tinting only runs on Android Q (API 29) and
 * later, where TextView exposes these drawables; on older versions the call has no effect.
 */
package app.view.extensions;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CursorColorKt {
  public static final void setCursorColorCompat(TextView $this$setCursorColorCompat,
      final int color,
      final boolean includeSelectHandles) {
    Intrinsics.checkParameterIsNotNull($this$setCursorColorCompat, "$this$setCursorColorCompat");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // SRC_ATOP paints the colour only over the drawable's opaque pixels, keeping its shape and
      // transparency.
      PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color,
          PorterDuff.Mode.SRC_ATOP);
      Drawable background = $this$setCursorColorCompat.getTextCursorDrawable();
      // These getters return null when no drawable is set, so each result is checked before the
      // filter is applied.
      if (background != null) {
        background.setColorFilter(porterDuffColorFilter);
      }
      if (includeSelectHandles) {
        Drawable selectHandleDrawable = $this$setCursorColorCompat.getTextSelectHandle();
        if (selectHandleDrawable != null) {
          selectHandleDrawable.setColorFilter(porterDuffColorFilter);
        }
        Drawable selectHandleLeftDrawable = $this$setCursorColorCompat.getTextSelectHandleLeft();
        if (selectHandleLeftDrawable != null) {
          selectHandleLeftDrawable.setColorFilter(porterDuffColorFilter);
        }
        Drawable selectHandleRightDrawable = $this$setCursorColorCompat.getTextSelectHandleRight();
        if (selectHandleRightDrawable != null) {
          selectHandleRightDrawable.setColorFilter(porterDuffColorFilter);
        }
      }
    }
  }

  public static /* synthetic */ void setCursorColorCompat$default(TextView textView, int color,
      boolean includeSelectHandles, int mask, Object marker) {
    // Bit 2 of the mask marks an omitted includeSelectHandles, which then defaults to true so the
    // handles are tinted too.
    if ((mask & 2) != 0) {
      includeSelectHandles = true;
    }
    setCursorColorCompat(textView, color, includeSelectHandles);
  }
}
