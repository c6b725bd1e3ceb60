package app.functions.gson;

import g.b.f_2;

import app.functions.gson.Task;

import m.a.Single;
import m.a.SingleEmitter;
import m.a.SingleOnSubscribe;

import p.g0.d.Intrinsics;

public final class TaskKt {
  /**
   * Both listeners are added on each subscription; the emitter ignores whichever fires after the
   * first terminal event.
   */
  public static final <T> Single<f_2<T>> asSingle(final Task<T> $this$asSingle) {
    Intrinsics.h($this$asSingle, "$this$asSingle");
    Single<f_2<T>> create = Single.create(new SingleOnSubscribe<f_2<T>>() {
      @Override
      public final void subscribe(SingleEmitter<f_2<T>> singleEmitter) {
        Intrinsics.h(singleEmitter, "emitter");
        $this$asSingle.addOnCompleteListener(new OnCompleteEmitter(singleEmitter));
        $this$asSingle.addOnFailureListener(new OnFailureEmitter(singleEmitter));
      }
    });
    Intrinsics.d(create, "Single.create { emitter \u2026ror(it)\n      }\n    }\n  }");
    return create;
  }
}
