package app.functions.gson;

import h.e.a.b.l.OnFailureListener;

import app.rx.DisposableKt;

import m.a.SingleEmitter;

import p.g0.d.Intrinsics;

final class OnFailureEmitter implements OnFailureListener {
  final SingleEmitter emitter;

  @Override // h.e.a.b.l.OnFailureListener
  public final void onFailure(Exception it) {
    Intrinsics.h(it, "it");
    SingleEmitter singleEmitter = this.emitter;
    Intrinsics.d(singleEmitter, "emitter");
    if (DisposableKt.isNotDisposed(singleEmitter)) {
      this.emitter.onError(it);
    }
  }

  OnFailureEmitter(SingleEmitter singleEmitter) {
    this.emitter = singleEmitter;
  }
}
