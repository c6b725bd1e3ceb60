/*
 * Maps a layout manager to the adapter position of its last visible item. It is the default
 * position strategy for the maximum scroll percentage, and it returns null for layout manager
 * types it does not handle.
 */
package app.binding.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LastVisiblePositionFunction extends Lambda<Integer> implements Function1<RecyclerView.LayoutManager, Integer> {
   public static final LastVisiblePositionFunction INSTANCE = new LastVisiblePositionFunction();

   @Override
   public final Integer invoke(RecyclerView.LayoutManager it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      boolean isLinear = it instanceof LinearLayoutManager;
      Integer lastPosition = null;
      if (isLinear) {
         lastPosition = ((LinearLayoutManager)it).findLastVisibleItemPosition();
      } else if (it instanceof GridLayoutManager) {
         lastPosition = ((GridLayoutManager)it).findLastVisibleItemPosition();
      } else if (it instanceof StaggeredGridLayoutManager) {
         // Staggered layouts report one last visible position per span. Passing null lets the
         // manager allocate the array, and the largest entry wins: spans {7, 9} give 9.
         int[] positions = ((StaggeredGridLayoutManager)it).findLastVisibleItemPositions((int[])null);
         Intrinsics.checkExpressionValueIsNotNull(positions, "it.findLastVisibleItemPositions(null)");
         // maxOrNull yields null for an empty array, which the caller treats as no position.
         lastPosition = ArraysKt.maxOrNull(positions);
      }

      return lastPosition;
   }

   LastVisiblePositionFunction() {
      super(1);
   }
}
