/*
 * Edge rule that passes the end items chosen by OffsetRule.matches to a caller-supplied function,
 * which writes outRect, then returns a fixed answer.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class HandlerRule extends OffsetRule {
  private final Function5<Integer, Rect, View, RecyclerView, RecyclerView.State, Unit> handler;
  private final boolean result;

  public HandlerRule(Function5<? super Integer, ? super Rect, ? super View, ? super RecyclerView, ? super RecyclerView.State, Unit> handleDelegate, boolean result, int spanCount) {
    // Mask 1 sets inverted to true, so middle items report no match and keep the default spacing;
    // spanCount passes through unchanged.
    super(false, spanCount, 1, null);
    Intrinsics.checkParameterIsNotNull(handleDelegate, "handleDelegate");
    this.handler = (Function5<Integer, Rect, View, RecyclerView, RecyclerView.State, Unit>) handleDelegate;
    this.result = result;
  }

  @Override
  public boolean applyOffsets(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkParameterIsNotNull(outRect, "outRect");
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(state, "state");
    handler.invoke(position, outRect, view, parent, state);
    // createDefault passes false here, so SpacingDecoration still adds its default spacing on top
    // of what the handler wrote.
    return result;
  }
}
