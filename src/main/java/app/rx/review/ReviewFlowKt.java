package app.rx.review;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import m.a.b;
import m.a.b0;
import m.a.c;
import m.a.e_2;
import m.a.y;
import m.a.z;

import p.g0.d.p_2;

public final class ReviewFlowKt {
    /**
     * Completes when the review flow task succeeds; the flow finishing does not say whether a
     * review was written.
     */
    public static final b launchReviewFlow(final com.google.android.play.core.review.a $this$launchReviewFlow, final Activity activity, final ReviewInfo reviewInfo) {
        p_2.h($this$launchReviewFlow, "$this$launchReviewFlowCompletable");
        p_2.h(activity, "activity");
        p_2.h(reviewInfo, "reviewInfo");
        b completable = b.m(new e_2() {
            @Override
            public void a(c emitter) {
                p_2.h(emitter, "emitter");
                h.e.a.d.a.e.e_2 task = $this$launchReviewFlow.a(activity, reviewInfo);
                // The success and failure listeners each end the Completable; only one of them
                // fires per task.
                task.d(new ReviewFlowSuccessListener(emitter));
                task.b(new ReviewFlowFailureListener(emitter));
            }
        });
        p_2.d(completable, "Completable.create { emi\u2026ror(it)\n      }\n    }\n  }");
        return completable;
    }

    /**
     * Requests the review info needed before launching the flow.
     */
    public static final y<ReviewInfo> reviewInfo(final com.google.android.play.core.review.a $this$reviewInfo) {
        p_2.h($this$reviewInfo, "$this$reviewInfo");
        y<ReviewInfo> single = y.f(new b0<ReviewInfo>() {
            @Override
            public void a(z emitter) {
                p_2.h(emitter, "emitter");
                h.e.a.d.a.e.e_2 task = $this$reviewInfo.b();
                // This uses a completion-style listener, so it also runs on failure.
                task.a((h.e.a.d.a.e.a)(new ReviewInfoSuccessListener(emitter)));
                task.b(new ReviewInfoFailureListener(emitter));
            }
        });
        p_2.d(single, "Single.create { emitter \u2026ror(it)\n      }\n    }\n  }");
        return single;
    }
}
