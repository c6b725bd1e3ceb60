/*
 * Predicate that passes a scroll event only when the list's layout manager is a
 * LinearLayoutManager or subclass, or a StaggeredGridLayoutManager. Those are the types the
 * past-position mapping reads. Events whose manager is null or of another type are dropped.
 */
package app.binding.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class ScrollPastPositionFilter<T> implements Predicate<RecyclerViewScrollEvent> {
   public static final ScrollPastPositionFilter INSTANCE = new ScrollPastPositionFilter();

   @Override
   public final boolean test(RecyclerViewScrollEvent it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      RecyclerView.LayoutManager layoutManager = it.getView().getLayoutManager();
      return layoutManager instanceof LinearLayoutManager || layoutManager instanceof StaggeredGridLayoutManager;
   }
}
