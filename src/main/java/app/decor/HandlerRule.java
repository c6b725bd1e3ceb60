package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p.g0.c.s_2;
import p.g0.d.p_2;
import p.z;

/**
 * Rule that delegates edge items to a callback and reports a fixed result.
 */
final class HandlerRule extends OffsetRule {
  private final s_2<Integer, Rect, View, RecyclerView, RecyclerView.State, z> handler;
  private final boolean result;

  public HandlerRule(s_2<? super Integer, ? super Rect, ? super View, ? super RecyclerView, ? super RecyclerView.State, z> handleDelegate, boolean result, int spanCount) {
    // Mask 1 forces inverted true, so middle items report a match and skip the default spacing.
    super(false, spanCount, 1, null);
    p_2.h(handleDelegate, "handleDelegate");
    this.handler = (s_2<Integer, Rect, View, RecyclerView, RecyclerView.State, z>) handleDelegate;
    this.result = result;
  }

  @Override
  public boolean applyOffsets(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    p_2.h(outRect, "outRect");
    p_2.h(view, "view");
    p_2.h(parent, "parent");
    p_2.h(state, "state");
    handler.j(position, outRect, view, parent, state);
    // true here makes edge items skip the default spacing as well.
    return result;
  }
}
