package app.rx.review;

import com.google.android.play.core.review.ReviewInfo;

import h.e.a.d.a.e.e_2;

import m.a.z;

import p.g0.d.p_2;

import app.rx.DisposableKt;

/**
 * Receives the finished task and emits its review info if the subscriber is still active.
 */
final class ReviewInfoSuccessListener implements h.e.a.d.a.e.a<ReviewInfo> {
    final z emitter;

    @Override
    public void a(e_2<ReviewInfo> it) {
        z current = this.emitter;
        p_2.d(current, "emitter");
        if (DisposableKt.isNotDisposed(current)) {
            current = this.emitter;
            p_2.d(it, "it");
            // Reading the result of a failed task may throw here, so the failure listener is not
            // the only error path.
            current.onSuccess(it.g());
        }

    }

    ReviewInfoSuccessListener(final z emitter) {
        this.emitter = emitter;
    }
}
