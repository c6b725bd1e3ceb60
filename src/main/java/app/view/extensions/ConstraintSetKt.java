/*
 * Helpers for changing a ConstraintLayout child's dimension ratio at run time. The current
 * constraints are copied into a fresh ConstraintSet, the ratio is set for one view ID, and the set
 * is applied back to the same layout.
 */
package app.view.extensions;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintSetKt {
  public static final ConstraintSet cloneConstraintSet(ConstraintLayout $this$cloneConstraintSet) {
    Intrinsics.checkParameterIsNotNull($this$cloneConstraintSet, "$this$cloneConstraintSet");
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone($this$cloneConstraintSet);
    return constraintSet;
  }

  public static final void setViewAspectRatio(ConstraintLayout $this$setViewAspectRatio,
      int viewId, float aspectRatio) {
    Intrinsics.checkParameterIsNotNull($this$setViewAspectRatio, "$this$setViewAspectRatio");
    // A float ratio becomes its decimal string, so 1.5f is passed on as "1.5".
    String valueOf = String.valueOf(aspectRatio);
    setViewAspectRatio($this$setViewAspectRatio, viewId, valueOf);
  }

  public static final void setViewAspectRatio(ConstraintLayout $this$setViewAspectRatio,
      int viewId, String aspectRatio) {
    Intrinsics.checkParameterIsNotNull($this$setViewAspectRatio, "$this$setViewAspectRatio");
    Intrinsics.checkParameterIsNotNull(aspectRatio, "aspectRatio");
    // Cloning first keeps every other constraint of the layout unchanged when applyTo rewrites
    // them all.
    ConstraintSet constraintSet = cloneConstraintSet($this$setViewAspectRatio);
    constraintSet.setDimensionRatio(viewId, aspectRatio);
    constraintSet.applyTo($this$setViewAspectRatio);
  }
}
