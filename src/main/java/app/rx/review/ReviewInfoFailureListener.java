package app.rx.review;

import h.e.a.d.a.e.b;

import m.a.z;

import p.g0.d.p_2;

import app.rx.DisposableKt;

/**
 * Forwards a failed request to the Single unless it was already disposed.
 */
final class ReviewInfoFailureListener implements b {
    final z emitter;

    @Override
    public void onFailure(Exception e) {
        z current = this.emitter;
        p_2.d(current, "emitter");
        // Errors after disposal are dropped rather than raised as undeliverable.
        if (DisposableKt.isNotDisposed(current)) {
            this.emitter.onError(e);
        }

    }

    ReviewInfoFailureListener(final z emitter) {
        this.emitter = emitter;
    }
}
