package app.view.extensions;

import android.view.View;

import app.binding.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityKt {
  /**
   * An empty array does nothing.
   */
  public static final void gone(View[] $this$gone) {
    Intrinsics.checkParameterIsNotNull($this$gone, "$this$gone");
    for (View view : $this$gone) {
      ViewExtKt.gone(view);
    }
  }

  /**
   * Shows the view when the flag is false, so it never stays in its previous hidden state.
   */
  public static final void goneIf(View $this$goneIf, boolean gone) {
    Intrinsics.checkParameterIsNotNull($this$goneIf, "$this$goneIf");
    if (gone) {
      ViewExtKt.gone($this$goneIf);
    } else {
      ViewExtKt.visible($this$goneIf);
    }
  }

  /**
   * Invisible keeps the view's space in the layout, unlike goneIf.
   */
  public static final void invisibleIf(View $this$invisibleIf, boolean invisible) {
    Intrinsics.checkParameterIsNotNull($this$invisibleIf, "$this$invisibleIf");
    if (invisible) {
      ViewExtKt.invisible($this$invisibleIf);
    } else {
      ViewExtKt.visible($this$invisibleIf);
    }
  }

  public static final void visible(View[] $this$visible) {
    Intrinsics.checkParameterIsNotNull($this$visible, "$this$visible");
    for (View view : $this$visible) {
      ViewExtKt.visible(view);
    }
  }
}
