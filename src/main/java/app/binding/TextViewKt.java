/*
 * Sets, clears and tints a TextView's compound drawables placed by layout direction, so start and
 * end follow left-to-right or right-to-left text. Drawables are sized by their intrinsic bounds.
 * Clearing goes through the mask-based default variant with every bit set, and tinting goes
 * through TextViewCompat.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewKt {
  public static final void clearCompoundDrawables(TextView receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$clearCompoundDrawables");
    // Mask 15 is binary 1111, with bits 1, 2, 4 and 8 set, so all four drawables become null and
    // every compound drawable is removed.
    setRelativeCompoundDrawable$default(receiver, null, null, null, null, 15, null);
  }

  public static final void setCompoundDrawableTintListCompat(TextView receiver, ColorStateList colorStateList) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$setCompoundDrawableTintListCompat");
    Intrinsics.checkParameterIsNotNull(colorStateList, "colorStateList");
    // TextViewCompat applies the tint list across API levels.
    TextViewCompat.setCompoundDrawableTintList(receiver, colorStateList);
  }

  public static final void setRelativeCompoundDrawable(
      TextView receiver,
      Drawable start,
      Drawable top,
      Drawable end,
      Drawable bottom) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$setRelativeCompoundDrawable");
    // A null for any side leaves that side without a drawable.
    receiver.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
  }

  // Default-argument variant: each set bit of mask replaces the matching drawable with null.
  public static void setRelativeCompoundDrawable$default(
      TextView view,
      Drawable start,
      Drawable top,
      Drawable end,
      Drawable bottom,
      int mask,
      Object marker) {
    // Example: mask 5 has bits 1 and 4 set, so start and end become null while top and bottom keep
    // the values passed in.
    if ((mask & 1) != 0) {
      start = null;
    }

    if ((mask & 2) != 0) {
      top = null;
    }

    if ((mask & 4) != 0) {
      end = null;
    }

    if ((mask & 8) != 0) {
      bottom = null;
    }

    setRelativeCompoundDrawable(view, start, top, end, bottom);
  }
}
