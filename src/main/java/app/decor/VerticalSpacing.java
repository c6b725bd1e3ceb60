package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p.g0.d.i_2;
import p.g0.d.p_2;

/**
 * Sets the top offset of the first item and the bottom offset of the last.
 */
public final class VerticalSpacing extends OffsetRule {
  private final int top;
  private final int bottom;

  public VerticalSpacing(int top, int bottom, int mask, i_2 marker) {
    // Mask bit 2 makes bottom equal top.
    this(top, (mask & 2) != 0 ? top : bottom);
  }

  @Override
  public boolean applyOffsets(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    p_2.h(outRect, "outRect");
    p_2.h(view, "view");
    p_2.h(parent, "parent");
    p_2.h(state, "state");
    if (position == 0) {
      outRect.top = top;
    }

    RecyclerView.Adapter adapter = parent.getAdapter();
    if (position == (adapter != null ? adapter.getItemCount() - 1 : -1)) {
      outRect.bottom = bottom;
    }

    // Returning false lets the default spacing be added on top.
    return false;
  }

  public VerticalSpacing(int top, int bottom) {
    // Mask 3 gives inverted true and spanCount 1.
    super(false, 0, 3, null);
    this.top = top;
    this.bottom = bottom;
  }
}
