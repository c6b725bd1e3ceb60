package app.view.extensions;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import p.g0.d.Intrinsics;

public final class ConstraintSetKt {
  /**
   * Returns a fresh set copied from the layout's current constraints; changing it does not affect
   * the layout until applied.
   */
  public static final ConstraintSet cloneConstraintSet(ConstraintLayout $this$cloneConstraintSet) {
    Intrinsics.h($this$cloneConstraintSet, "$this$cloneConstraintSet");
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone($this$cloneConstraintSet);
    return constraintSet;
  }

  public static final void setViewAspectRatio(ConstraintLayout $this$setViewAspectRatio,
      int viewId, float aspectRatio) {
    Intrinsics.h($this$setViewAspectRatio, "$this$setViewAspectRatio");
    // A float ratio such as 1.5 becomes the string "1.5", which ConstraintSet reads as width
    // divided by height.
    String valueOf = String.valueOf(aspectRatio);
    setViewAspectRatio($this$setViewAspectRatio, viewId, valueOf);
  }

  public static final void setViewAspectRatio(ConstraintLayout $this$setViewAspectRatio,
      int viewId, String aspectRatio) {
    Intrinsics.h($this$setViewAspectRatio, "$this$setViewAspectRatio");
    Intrinsics.h(aspectRatio, "aspectRatio");
    // Cloning first keeps every other constraint as it is, so applying the set changes only this
    // view's ratio.
    ConstraintSet constraintSet = cloneConstraintSet($this$setViewAspectRatio);
    constraintSet.setDimensionRatio(viewId, aspectRatio);
    constraintSet.applyTo($this$setViewAspectRatio);
  }
}
