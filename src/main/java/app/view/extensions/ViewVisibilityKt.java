/*
 * Visibility helpers that delegate to ViewExtKt's gone, invisible and visible functions. They
 * either apply one state across an array of views or choose between two states from a boolean; an
 * empty array changes nothing.
 */
package app.view.extensions;

import android.view.View;

import app.binding.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityKt {
  public static final void gone(View[] views) {
    Intrinsics.checkParameterIsNotNull(views, "$this$gone");
    for (View view : views) {
      ViewExtKt.gone(view);
    }
  }

  public static final void goneIf(View view, boolean gone) {
    Intrinsics.checkParameterIsNotNull(view, "$this$goneIf");
    // True calls gone and false makes the view visible; invisibleIf below follows the same pattern
    // with invisible.
    if (gone) {
      ViewExtKt.gone(view);
    } else {
      ViewExtKt.visible(view);
    }
  }

  public static final void invisibleIf(View view, boolean invisible) {
    Intrinsics.checkParameterIsNotNull(view, "$this$invisibleIf");
    if (invisible) {
      ViewExtKt.invisible(view);
    } else {
      ViewExtKt.visible(view);
    }
  }

  public static final void visible(View[] views) {
    Intrinsics.checkParameterIsNotNull(views, "$this$visible");
    for (View view : views) {
      ViewExtKt.visible(view);
    }
  }
}
