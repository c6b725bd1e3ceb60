/*
 * Scroll listener that forwards each onScrolled callback to an Rx emitter as an event holding the
 * view and its dx and dy. scrollEvents adds it on subscribe and removes it on dispose.
 */
package app.binding.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollEventListener extends RecyclerView.OnScrollListener {
   final ObservableEmitter $emitter;

   ScrollEventListener(ObservableEmitter $emitter) {
      this.$emitter = $emitter;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      this.$emitter.onNext(new RecyclerViewScrollEventImpl(recyclerView, dx, dy));
   }
}
