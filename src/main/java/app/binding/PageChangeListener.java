/*
 * Relays each selected page position from a ViewPager2 to one Rx emitter, emitting only while
 * DisposableKt.isNotDisposed accepts it; ViewPager2Kt.pageSelections creates one per subscription
 * and unregisters it on dispose.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.ObservableEmitter;

import app.rx.DisposableKt;
import kotlin.jvm.internal.Intrinsics;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
  final ObservableEmitter emitter;

  @Override
  public void onPageSelected(int position) {
    ObservableEmitter currentEmitter = emitter;
    Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "emitter");
    if (DisposableKt.isNotDisposed(currentEmitter)) {
      emitter.onNext(position);
    }
  }

  PageChangeListener(ObservableEmitter emitter) {
    this.emitter = emitter;
  }
}
