/*
 * Edge rule that sets the first item's left offset and the last item's right offset, then lets
 * default spacing add on top.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSpacing extends OffsetRule {
  public HorizontalSpacing(int left, int right) {
    // Mask 3 gives inverted true and spanCount 1, so only the two end positions reach
    // applyOffsets.
    super(false, 0, 3, null);
    this.left = left;
    this.right = right;
  }

  @Override
  public boolean applyOffsets(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkParameterIsNotNull(outRect, "outRect");
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(state, "state");
    if (position == 0) {
      outRect.left = left;
    }

    RecyclerView.Adapter adapter = parent.getAdapter();
    // With 5 items the last index is 4; a single item at 0 gets both left and right.
    if (position == (adapter != null ? adapter.getItemCount() - 1 : -1)) {
      outRect.right = right;
    }

    return false;
  }

  private final int left;
  private final int right;

  public HorizontalSpacing(int spacing) {
    this(spacing, spacing);
  }
}
