package app.binding;

import androidx.viewpager2.widget.ViewPager2;

import m.a.ObservableEmitter;

import app.rx.DisposableKt;
import p.g0.d.Intrinsics;

/**
 * Emits a page position only while the emitter is not disposed.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
  final ObservableEmitter emitter;

  @Override
  public void c(int position) {
    ObservableEmitter currentEmitter = emitter;
    Intrinsics.d(currentEmitter, "emitter");
    if (DisposableKt.isNotDisposed(currentEmitter)) {
      emitter.onNext(position);
    }
  }

  PageChangeListener(ObservableEmitter emitter) {
    this.emitter = emitter;
  }
}
