package app.rx.review;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.gms.tasks.Task;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

import app.rx.DisposableKt;

/**
 * Receives the finished task and emits its review info if it succeeded and the subscriber is still active.
 */
final class ReviewInfoSuccessListener implements com.google.android.gms.tasks.OnCompleteListener<ReviewInfo> {
    final SingleEmitter emitter;

    @Override
    public void onComplete(Task<ReviewInfo> it) {
        SingleEmitter current = this.emitter;
        Intrinsics.checkExpressionValueIsNotNull(current, "emitter");
        // A failed task's result is not read (it would throw): the failure listener takes its error to the emitter.
        if (DisposableKt.isNotDisposed(current) && it.isSuccessful()) {
            current = this.emitter;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            current.onSuccess(it.getResult());
        }

    }

    ReviewInfoSuccessListener(final SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
