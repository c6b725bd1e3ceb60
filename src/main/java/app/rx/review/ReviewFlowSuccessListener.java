/*
 * Completes a Completable emitter when the review-flow task succeeds; it ignores the task's Void
 * result and does not check for disposal.
 */
package app.rx.review;

import com.google.android.gms.tasks.OnSuccessListener;

final class ReviewFlowSuccessListener implements OnSuccessListener<Void> {
    final io.reactivex.CompletableEmitter emitter;

    @Override
    public void onSuccess(Void result) {
        this.emitter.onComplete();
    }

    ReviewFlowSuccessListener(final io.reactivex.CompletableEmitter emitter) {
        this.emitter = emitter;
    }
}
