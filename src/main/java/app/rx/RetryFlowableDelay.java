/*
 * Retry-delay function used in Observable.retryWhen. Each error maps to an Observable timer on the
 * Android main thread that lasts 2 to the power of the counter, in seconds. The counter is shared
 * with the retry predicate, which advances it.
 */
package app.rx;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class RetryFlowableDelay<T, R> implements Function {
    final AtomicInteger counter;

    public final Observable<Long> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Observable.timer(RxKt.exponentialDelay(this.counter), TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    RetryFlowableDelay(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public Object apply(Object error) {
        return apply((Throwable) error);
    }
}
