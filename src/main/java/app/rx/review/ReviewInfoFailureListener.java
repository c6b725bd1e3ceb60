/*
 * Forwards a failed review-info request's exception to a Single emitter, unless the subscriber has
 * already disposed, in which case the error is dropped.
 */
package app.rx.review;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

import app.rx.DisposableKt;

final class ReviewInfoFailureListener implements OnFailureListener {
    final SingleEmitter emitter;

    @Override
    public void onFailure(Exception e) {
        SingleEmitter current = this.emitter;
        Intrinsics.checkExpressionValueIsNotNull(current, "emitter");
        if (DisposableKt.isNotDisposed(current)) {
            this.emitter.onError(e);
        }

    }

    ReviewInfoFailureListener(final SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
