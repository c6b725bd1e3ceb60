/*
 * Completion listener that feeds a finished Task's result into an RxJava SingleEmitter as an
 * Option, unless the subscriber has already disposed.
 */
package app.functions.gson;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import arrow.core.OptionKt;

import app.rx.DisposableKt;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

final class OnCompleteEmitter implements OnCompleteListener {
  final SingleEmitter emitter;

  @Override // com.google.android.gms.tasks.OnCompleteListener
  public final void onComplete(Task it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    SingleEmitter singleEmitter = this.emitter;
    Intrinsics.checkExpressionValueIsNotNull(singleEmitter, "emitter");
    if (DisposableKt.isNotDisposed(singleEmitter)) {
      try {
        // getResult throws when the task failed or was cancelled, so that exception goes to
        // onError through the catch; a null result is emitted as None.
        this.emitter.onSuccess(OptionKt.toOption(it.getResult()));
      } catch (Throwable error) {
        this.emitter.onError(error);
      }
    }
  }

  OnCompleteEmitter(SingleEmitter singleEmitter) {
    this.emitter = singleEmitter;
  }
}
