/*
 * Failure listener that forwards a Task's exception to an RxJava SingleEmitter as an error, doing
 * nothing once the subscriber has disposed.
 */
package app.functions.gson;

import com.google.android.gms.tasks.OnFailureListener;

import app.rx.DisposableKt;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

final class OnFailureEmitter implements OnFailureListener {
  final SingleEmitter emitter;

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    SingleEmitter singleEmitter = this.emitter;
    Intrinsics.checkExpressionValueIsNotNull(singleEmitter, "emitter");
    // Because of the disposal check, a failure that arrives after the subscriber has gone produces
    // no emitter call at all.
    if (DisposableKt.isNotDisposed(singleEmitter)) {
      this.emitter.onError(it);
    }
  }

  OnFailureEmitter(SingleEmitter singleEmitter) {
    this.emitter = singleEmitter;
  }
}
