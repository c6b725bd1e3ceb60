/*
 * Retry-delay function used in Flowable.retryWhen. Each error maps to a Flowable timer on the
 * Android main thread that lasts 2 to the power of the counter, in seconds. The counter is shared
 * with the retry predicate, which advances it.
 */
package app.rx;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class RetryObservableDelay<T, R> implements Function {
    final AtomicInteger counter;

    public final Flowable<Long> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Flowable.timer(RxKt.exponentialDelay(this.counter), TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    RetryObservableDelay(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public Object apply(Object error) {
        return apply((Throwable) error);
    }
}
