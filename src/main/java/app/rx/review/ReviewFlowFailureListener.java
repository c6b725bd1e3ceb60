/*
 * Forwards a failed review-flow launch task's exception to a Completable emitter, and drops it
 * once the subscriber has disposed.
 */
package app.rx.review;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.CompletableEmitter;

import kotlin.jvm.internal.Intrinsics;

import app.rx.DisposableKt;

final class ReviewFlowFailureListener implements OnFailureListener {
    final CompletableEmitter emitter;

    @Override
    public void onFailure(Exception e) {
        CompletableEmitter current = this.emitter;
        Intrinsics.checkExpressionValueIsNotNull(current, "emitter");
        // The disposal check keeps a late failure from reaching RxJava's global error handler
        // after the subscriber is gone.
        if (DisposableKt.isNotDisposed(current)) {
            this.emitter.onError(e);
        }

    }

    ReviewFlowFailureListener(final CompletableEmitter emitter) {
        this.emitter = emitter;
    }
}
