/*
 * Item decoration that rebuilds each item's offsets: it zeroes outRect, asks the rules in
 * insertion order, and unless one reports a match adds the fixed spacing to items whose position
 * passes the include and exclude sets. The first matching rule ends the loop, so later rules do
 * not run for that item.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
  private final Rect spacing;
  private final Set<Integer> excludedPositions;
  private final Set<Integer> includedPositions;
  private final ArrayList<RectMatcher> rules;

  public SpacingDecoration(Rect spacing) {
    super();
    Intrinsics.checkParameterIsNotNull(spacing, "spacing");
    this.spacing = spacing;
    this.excludedPositions = new HashSet();
    this.includedPositions = new HashSet();
    this.rules = new ArrayList();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkParameterIsNotNull(outRect, "outRect");
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(state, "state");
    // Zeroing first means the += below starts from only what the rules wrote for this item.
    outRect.set(0, 0, 0, 0);
    // A rule that reports a match takes over; otherwise the default spacing applies.
    boolean applicable = true;
    for (RectMatcher rule : rules) {
      if (rule.matches(outRect, view, parent, state)) {
        applicable = false;
        break;
      }
    }

    if (applicable) {
      int position = parent.getChildAdapterPosition(view);
      // Position -1 never gets spacing; an empty included set admits every position, and an
      // excluded position is refused even when included.
      boolean match = position != -1
          && (includedPositions.isEmpty() || includedPositions.contains(Integer.valueOf(position)))
          && !excludedPositions.contains(Integer.valueOf(position));

      if (match) {
        // += keeps offsets a non-matching rule already wrote: a first item given left 16 by a
        // rule, with spacing.left 8, ends at 24.
        outRect.left += spacing.left;
        outRect.top += spacing.top;
        outRect.right += spacing.right;
        outRect.bottom += spacing.bottom;
      }
    }
  }

  public final SpacingDecoration addRule(RectMatcher rule) {
    Intrinsics.checkParameterIsNotNull(rule, "rule");
    this.rules.add(rule);
    return this;
  }

  public SpacingDecoration(int left, int top, int right, int bottom, int mask, DefaultConstructorMarker marker) {
    // Mask bits 1, 2, 4 and 8 zero left, top, right and bottom respectively.
    this((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right, (mask & 8) != 0 ? 0 : bottom);
  }

  public SpacingDecoration(int left, int top, int right, int bottom) {
    this(new Rect(left, top, right, bottom));
  }
}
