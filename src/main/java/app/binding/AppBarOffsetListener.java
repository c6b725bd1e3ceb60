package app.binding;

import com.google.android.material.appbar.AppBarLayout;

import m.a.ObservableEmitter;

import app.rx.DisposableKt;
import p.g0.d.Intrinsics;

/**
 * Forwards offsets only while the emitter is live, so a callback that arrives after dispose is
 * dropped.
 */
final class AppBarOffsetListener implements AppBarLayout.e_2 {
  final ObservableEmitter emitter;

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    ObservableEmitter currentEmitter = emitter;
    Intrinsics.d(currentEmitter, "emitter");
    // The offset is not emitted after dispose even if detaching has not happened yet.
    if (DisposableKt.isNotDisposed(currentEmitter)) {
      emitter.onNext(verticalOffset);
    }
  }

  AppBarOffsetListener(ObservableEmitter emitter) {
    this.emitter = emitter;
  }
}
