/*
 * Edge rule that sets the first item's top offset and the last item's bottom offset, returning
 * false so default spacing is added on top.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalSpacing extends OffsetRule {
  private final int top;
  private final int bottom;

  public VerticalSpacing(int top, int bottom, int mask, DefaultConstructorMarker marker) {
    // Bit 2 of mask makes bottom equal top, so one value covers both ends.
    this(top, (mask & 2) != 0 ? top : bottom);
  }

  @Override
  public boolean applyOffsets(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkParameterIsNotNull(outRect, "outRect");
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(state, "state");
    if (position == 0) {
      outRect.top = top;
    }

    RecyclerView.Adapter adapter = parent.getAdapter();
    if (position == (adapter != null ? adapter.getItemCount() - 1 : -1)) {
      outRect.bottom = bottom;
    }

    return false;
  }

  public VerticalSpacing(int top, int bottom) {
    // Mask 3 means inverted and spanCount 1: only the two end positions reach applyOffsets, and
    // middle items report no match.
    super(false, 0, 3, null);
    this.top = top;
    this.bottom = bottom;
  }
}
