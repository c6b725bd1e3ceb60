/*
 * Predicate that passes a scroll event only when the list's layout manager is a
 * LinearLayoutManager or subclass, or a StaggeredGridLayoutManager. Those are the types the
 * percentage mapping reads first visible positions from. Events with a null or other manager are
 * dropped.
 */
package app.binding.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class ScrollPositionPercentageFilter<T> implements Predicate<RecyclerViewScrollEvent> {
   public static final ScrollPositionPercentageFilter INSTANCE = new ScrollPositionPercentageFilter();

   @Override
   public final boolean test(RecyclerViewScrollEvent it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      RecyclerView.LayoutManager layoutManager = it.getView().getLayoutManager();
      return layoutManager instanceof LinearLayoutManager || layoutManager instanceof StaggeredGridLayoutManager;
   }
}
