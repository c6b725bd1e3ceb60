/*
 * Wraps the Play in-app review API as RxJava sources: reviewInfo requests the review info as a
 * Single, and launchReviewFlow shows the review flow for that info as a Completable. Each request
 * starts on subscription and finishes through small listener classes attached to the returned
 * task, one for success and one for failure. The launch needs the info obtained by the first call.
 */
package app.rx.review;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import io.reactivex.Completable;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowKt {
    public static final Completable launchReviewFlow(final com.google.android.play.core.review.ReviewManager reviewManager, final Activity activity, final ReviewInfo reviewInfo) {
        Intrinsics.checkParameterIsNotNull(reviewManager, "$this$launchReviewFlowCompletable");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(reviewInfo, "reviewInfo");
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                com.google.android.gms.tasks.Task task = reviewManager.launchReviewFlow(activity, reviewInfo);
                // Success completes without a disposal check, while the failure listener checks
                // first.
                task.addOnSuccessListener(new ReviewFlowSuccessListener(emitter));
                task.addOnFailureListener(new ReviewFlowFailureListener(emitter));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { emi\u2026ror(it)\n      }\n    }\n  }");
        return completable;
    }

    public static final Single<ReviewInfo> reviewInfo(final com.google.android.play.core.review.ReviewManager reviewManager) {
        Intrinsics.checkParameterIsNotNull(reviewManager, "$this$reviewInfo");
        Single<ReviewInfo> single = Single.create(new SingleOnSubscribe<ReviewInfo>() {
            @Override
            public void subscribe(SingleEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                com.google.android.gms.tasks.Task task = reviewManager.requestReviewFlow();
                // The complete listener also runs for failed tasks but emits only on success,
                // which leaves errors to the failure listener, so each outcome signals the emitter
                // once.
                task.addOnCompleteListener(new ReviewInfoSuccessListener(emitter));
                task.addOnFailureListener(new ReviewInfoFailureListener(emitter));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { emitter \u2026ror(it)\n      }\n    }\n  }");
        return single;
    }
}
