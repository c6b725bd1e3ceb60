/*
 * Adapts a Play services Task into a lazy RxJava Single of Option. It attaches the completion and
 * failure listener classes to the same emitter, so either path ends the Single.
 */
package app.functions.gson;

import arrow.core.Option;

import com.google.android.gms.tasks.Task;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class TaskKt {
  public static final <T> Single<Option<T>> asSingle(final Task<T> $this$asSingle) {
    Intrinsics.checkParameterIsNotNull($this$asSingle, "$this$asSingle");
    Single<Option<T>> create = Single.create(new SingleOnSubscribe<Option<T>>() {
      @Override
      public final void subscribe(SingleEmitter<Option<T>> singleEmitter) {
        Intrinsics.checkParameterIsNotNull(singleEmitter, "emitter");
        // Listeners are attached once per subscription, so each subscribe adds another pair to the
        // task; a task that has already finished still calls them.
        $this$asSingle.addOnCompleteListener(new OnCompleteEmitter(singleEmitter));
        $this$asSingle.addOnFailureListener(new OnFailureEmitter(singleEmitter));
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(create, "Single.create { emitter \u2026ror(it)\n      }\n    }\n  }");
    return create;
  }
}
