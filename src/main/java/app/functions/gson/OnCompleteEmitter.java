package app.functions.gson;

import h.e.a.b.l.OnCompleteListener;
import app.functions.gson.Task;

import g.b.g_2;

import app.rx.DisposableKt;

import m.a.SingleEmitter;

import p.g0.d.Intrinsics;

final class OnCompleteEmitter implements OnCompleteListener {
  final SingleEmitter emitter;

  @Override // h.e.a.b.l.OnCompleteListener
  public final void onComplete(Task it) {
    Intrinsics.h(it, "it");
    SingleEmitter singleEmitter = this.emitter;
    Intrinsics.d(singleEmitter, "emitter");
    // Skips emitting when the subscriber has already disposed.
    if (DisposableKt.isNotDisposed(singleEmitter)) {
      try {
        this.emitter.onSuccess(g_2.f(it.getResult()));
      } catch (Throwable error) {
        this.emitter.onError(error);
      }
    }
  }

  OnCompleteEmitter(SingleEmitter singleEmitter) {
    this.emitter = singleEmitter;
  }
}
