package app.rx.review;

import h.e.a.d.a.e.c;

/**
 * Completes the stream when the review flow succeeds, regardless of the result value.
 */
final class ReviewFlowSuccessListener implements c<Void> {
    final m.a.c emitter;

    @Override
    public void onSuccess(Void result) {
        this.emitter.a();
    }

    ReviewFlowSuccessListener(final m.a.c emitter) {
        this.emitter = emitter;
    }
}
