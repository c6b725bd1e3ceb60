/*
 * Scroll listener that forwards each scroll state change to an Rx emitter as an event holding the
 * view and the new state. scrollStateChanges adds it on subscribe and removes it on dispose.
 */
package app.binding.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
   final ObservableEmitter $emitter;

   ScrollStateListener(ObservableEmitter $emitter) {
      this.$emitter = $emitter;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      this.$emitter.onNext(new RecyclerViewScrollStateChangeEventImpl(recyclerView, newState));
   }
}
