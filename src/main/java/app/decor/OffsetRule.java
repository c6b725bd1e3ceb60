/*
 * Base for rules that act only near either end of the list: matches looks up the view's adapter
 * position, hands the first or last spanCount positions to the subclass's applyOffsets and returns
 * its answer, and returns !inverted for every other position. The mask constructor and Companion
 * give Kotlin-style defaults, where set bits replace arguments with fixed values.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class OffsetRule implements RectMatcher {
  private final boolean inverted;
  private final int spanCount;

  public OffsetRule(boolean inverted, int spanCount) {
    this.inverted = inverted;
    this.spanCount = spanCount;
  }

  public abstract boolean applyOffsets(int position, Rect outRect, View view, RecyclerView parent, RecyclerView.State state);

  @Override
  public boolean matches(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkParameterIsNotNull(outRect, "outRect");
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(state, "state");
    // With 10 items and spanCount 2, positions 0, 1, 8 and 9 go to applyOffsets and 2 to 7 return
    // !inverted; a -1 position also takes the applyOffsets branch when spanCount is 0 or more.
    int position = parent.getChildAdapterPosition(view);
    // Items within spanCount of either end are handled by applyOffsets; the others report !inverted.
    return position < spanCount || position > parent.getAdapter().getItemCount()-1-spanCount
        ? applyOffsets(position, outRect, view, parent, state)
        : !inverted;
  }

  public OffsetRule(boolean inverted, int spanCount, int mask, DefaultConstructorMarker marker) {
    // Bit 1 forces inverted to true and bit 2 forces spanCount to 1, ignoring the passed values;
    // mask 3 yields (true, 1).
    this((mask & 1) != 0 ? true : inverted, (mask & 2) != 0 ? 1 : spanCount);
  }

  public final static class Companion {

    private Companion() {
    }

    public static OffsetRule createWithDefaults(Companion companion, Function5 handle, int spanCount, int mask, Object marker) {
      // Bit 2 of mask replaces spanCount with 1; the marker is ignored.
      return companion.createDefault(handle, (mask & 2) != 0 ? 1 : spanCount);
    }

    public final OffsetRule createDefault(Function5<? super Integer, ? super Rect, ? super View, ? super RecyclerView, ? super RecyclerView.State, Unit> handle, int spanCount) {
      Intrinsics.checkParameterIsNotNull(handle, "handle");
      return new HandlerRule(handle, false, spanCount);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);

  /** Kotlin callers' form of Companion.createDefault(handle) with the default span count. */
  public static OffsetRule createDefault(Function5<? super Integer, ? super Rect, ? super View, ? super RecyclerView, ? super RecyclerView.State, Unit> handle) {
    return Companion.createDefault(handle, 1);
  }
}
