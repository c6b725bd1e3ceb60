/*
 * A package-private record pairing a RecyclerView with a scroll state. equals, hashCode and
 * toString all use both fields. getView is offered on this class but not on its interface, so
 * callers need the concrete type to reach the view.
 */
package app.binding.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

final class RecyclerViewScrollStateChangeEventImpl implements RecyclerViewScrollStateChangeEvent {
  private final RecyclerView view;
  private final int state;

  public RecyclerView getView() {
    return this.view;
  }

  @Override
  public int getState() {
    return this.state;
  }

  public RecyclerViewScrollStateChangeEventImpl(RecyclerView view, int state) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
    this.state = state;
  }

  @Override
  public String toString() {
    return "RecyclerViewScrollStateChangeEventImpl(view=" + this.getView() + ", state=" + this.getState() + ")";
  }

  @Override
  public int hashCode() {
    RecyclerView recyclerView = this.getView();
    // Example: a view hash of 7 and state 1 give 7*31+1 = 218.
    int result = (recyclerView != null ? recyclerView.hashCode() : 0) * 31 + this.getState();
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof RecyclerViewScrollStateChangeEventImpl) {
        RecyclerViewScrollStateChangeEventImpl other = (RecyclerViewScrollStateChangeEventImpl) o;
        // Equal only to another instance of this class with an equal view and the same state.
        if (Intrinsics.areEqual(this.getView(), other.getView()) && this.getState() == other.getState()) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
