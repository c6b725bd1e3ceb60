package app.rx.review;

import h.e.a.d.a.e.b;

import m.a.c;

import p.g0.d.p_2;

import app.rx.DisposableKt;

final class ReviewFlowFailureListener implements b {
    final c emitter;

    @Override
    public void onFailure(Exception e) {
        c current = this.emitter;
        p_2.d(current, "emitter");
        // Skips delivery after disposal so the error does not go to a global error handler.
        if (DisposableKt.isNotDisposed(current)) {
            this.emitter.onError(e);
        }

    }

    ReviewFlowFailureListener(final c emitter) {
        this.emitter = emitter;
    }
}
