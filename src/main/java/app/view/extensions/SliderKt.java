/*
 * Slider helpers: one makes the slider keep touch gestures from its parent, and the other sets a
 * value capped at the slider's maximum.
 */
package app.view.extensions;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderKt {
  public static final void patchOutsideTouches(Slider $this$patchOutsideTouches) {
    Intrinsics.checkParameterIsNotNull($this$patchOutsideTouches, "$this$patchOutsideTouches");
    $this$patchOutsideTouches.setOnTouchListener(TouchPassthroughListener.INSTANCE);
  }

  public static final void setSafeValue(Slider $this$setSafeValue, float value) {
    Intrinsics.checkParameterIsNotNull($this$setSafeValue, "$this$safeValue");
    // Only the upper bound is applied, so a value of 120 with valueTo 100 sets 100.
    $this$setSafeValue.setValue(Math.min(value, $this$setSafeValue.getValueTo()));
  }
}
