/*
 * An immutable record of one RecyclerView scroll: the view, dx and dy. Equality, the hash code and
 * the string form are all built from these three fields. Two events are equal when they hold equal
 * views and the same deltas.
 */
package app.binding.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewScrollEventImpl implements RecyclerViewScrollEvent {
  private final RecyclerView view;
  private final int dx;
  private final int dy;

  @Override
  public RecyclerView getView() {
    return this.view;
  }

  @Override
  public int getDx() {
    return this.dx;
  }

  @Override
  public int getDy() {
    return this.dy;
  }

  public RecyclerViewScrollEventImpl(RecyclerView view, int dx, int dy) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
    this.dx = dx;
    this.dy = dy;
  }

  @Override
  public String toString() {
    return "RecyclerViewScrollEventImpl(view=" + this.getView() + ", dx=" + this.getDx() + ", dy=" + this.getDy() + ")";
  }

  @Override
  public int hashCode() {
    RecyclerView recyclerView = this.getView();
    // Uses a 31-multiplier hash. Example: a view hash of 10, dx 2 and dy 3 give (10*31+2)*31+3 =
    // 9675.
    int result = (recyclerView != null ? recyclerView.hashCode() : 0) * 31 + this.getDx();
    result = result * 31 + this.getDy();
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof RecyclerViewScrollEventImpl) {
        RecyclerViewScrollEventImpl other = (RecyclerViewScrollEventImpl) o;
        // The views are compared with Intrinsics.areEqual, which is equals with null handling, not
        // identity.
        if (Intrinsics.areEqual(this.getView(), other.getView()) && this.getDx() == other.getDx() && this.getDy() == other.getDy()) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
