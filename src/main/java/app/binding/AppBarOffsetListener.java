/*
 * Forwards each vertical offset an AppBarLayout reports to a single Rx emitter, emitting only
 * while DisposableKt.isNotDisposed accepts that emitter; AppBarLayoutKt.offsetChanges creates and
 * registers one per subscription.
 */
package app.binding;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.ObservableEmitter;

import app.rx.DisposableKt;
import kotlin.jvm.internal.Intrinsics;

final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  final ObservableEmitter emitter;

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    ObservableEmitter currentEmitter = emitter;
    Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "emitter");
    if (DisposableKt.isNotDisposed(currentEmitter)) {
      emitter.onNext(verticalOffset);
    }
  }

  AppBarOffsetListener(ObservableEmitter emitter) {
    this.emitter = emitter;
  }
}
