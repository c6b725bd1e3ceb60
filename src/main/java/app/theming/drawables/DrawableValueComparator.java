/*
 * Decides whether two drawables match. Pairs of GradientDrawables are compared on their gradient
 * properties, a TransitionDrawable by its target layer, and anything else by equals.
 */
package app.theming.drawables;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;

import app.theming.LayerIds;
import app.theming.ValueComparator;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableValueComparator implements ValueComparator {
  public boolean areEquivalent(Object value1, Object value2) {
    if (value1 instanceof GradientDrawable && value2 instanceof GradientDrawable) {
      boolean areGradientsEqual = GradientDrawableComparisonKt
          .gradientsEqual((GradientDrawable) value1, (GradientDrawable) value2);
      return areGradientsEqual;
    } else if (value1 instanceof TransitionDrawable) {
      TransitionDrawable transitionDrawable = (TransitionDrawable) value1;
      // Only value1 is unwrapped; if it has no layer with that id, the null lookup equals value2
      // only when value2 is also null.
      return this.areEquivalent(transitionDrawable.findDrawableByLayerId(LayerIds.targetLayer), value2);
    } else {
      return Intrinsics.areEqual(value1, value2);
    }
  }
}
