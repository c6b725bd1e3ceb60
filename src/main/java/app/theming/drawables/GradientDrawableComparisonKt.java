/*
 * Compares two GradientDrawables on the properties readable at the running API level. From API 24
 * that is center, radius, type and colors, and from API 29 also inner radius and its ratio. Below
 * API 24 any two gradients compare equal.
 */
package app.theming.drawables;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class GradientDrawableComparisonKt {

  public static final boolean gradientsEqual(GradientDrawable first, GradientDrawable other) {
    Intrinsics.checkParameterIsNotNull(first, "$this$compare");
    Intrinsics.checkParameterIsNotNull(other, "other");
    if (Build.VERSION.SDK_INT >= 24) {
      boolean defaultVal = false;
      boolean gradientMatches;
      if (first.getGradientCenterX() == other.getGradientCenterX()
          && first.getGradientCenterY() == other.getGradientCenterY()
          && first.getGradientRadius() == other.getGradientRadius()
          && first.getGradientRadius() == other.getGradientRadius()
          && first.getGradientType() == other.getGradientType()
      ) {
        // Colors count against a match only when both arrays are non-null; if either side has no
        // colors, this step passes.
        int[] newColors = other.getColors();
        defaultVal = true;
        if (newColors != null) {
          int[] firstColors = first.getColors();
          Boolean colorsEqual; 
          if (firstColors != null) {
            // Arrays.equals compares element by element, so [a, b] and [b, a] differ.
            colorsEqual = Arrays.equals(firstColors, newColors);
          } else {
            colorsEqual = null;
          }
          if (colorsEqual != null) {
            defaultVal = colorsEqual;
          } else {
            defaultVal = true;
          }
        }

        if (defaultVal) {
          gradientMatches = true;
        } else {
          gradientMatches = false;
        }
      } else {
        gradientMatches = defaultVal;
      }

      if (!gradientMatches) {
        return false;
      }
    }
    
    // This check runs only if the API 24 block passed or was skipped, because a mismatch there has
    // already returned false.
    if (Build.VERSION.SDK_INT >= 29) {
      boolean innerRadiusMatches;
      if (first.getInnerRadius() == other.getInnerRadius()
          && first.getInnerRadiusRatio() == other.getInnerRadiusRatio()) {
        innerRadiusMatches = true;
      } else {
        innerRadiusMatches = false;
      }

      if (!innerRadiusMatches) {
        return false;
      }
    }

    return true;
  }
}
