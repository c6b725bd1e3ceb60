/*
 * Bridges a LiveData into RxJava streams through LiveDataReactiveStreams.toPublisher, whose
 * subscription observes the LiveData bound to the given LifecycleOwner. toFlowable keeps the
 * publisher's request-driven flow, while toObservable turns it into an Observable without
 * backpressure.
 */
package app.android.utils.rx;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataRx {
    public static final <T> Flowable<T> toFlowable(LiveData<T> liveData, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(liveData, "$this$toFlowable");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        // Values arrive on the thread LiveData delivers them on, the main thread, so downstream
        // work needs its own scheduler to run elsewhere.
        Flowable<T> flowable = Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(lifecycleOwner, liveData));
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable\n    .fromPublis\u2026er(lifecycleOwner, this))");
        return flowable;
    }

    public static final <T> Observable<T> toObservable(LiveData<T> liveData, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(liveData, "$this$toObservable");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        // Observable.fromPublisher requests an unbounded amount from the publisher, so every value
        // LiveData emits is passed straight through.
        Observable<T> observable = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(lifecycleOwner, liveData));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable\n    .fromPubl\u2026er(lifecycleOwner, this))");
        return observable;
    }
}
