/*
 * RxJava 2 helpers for exponential retry on Completable, Flowable and Observable, debounced
 * buffering, first-match side effects, type filtering, action subscriptions, first-match lookup
 * and predicate-gated throttling. Each retry subscription ties three parts together: a fresh
 * AtomicInteger, a predicate from createRetryPredicate that advances it and decides whether to
 * retry, and a delay function that turns its value into a timer of 2^n seconds. Kotlin functions
 * reach RxJava through PredicateWrapper and ActionRunnable.
 */
package app.rx;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.reactivestreams.Publisher;

import app.rx.statechange.FunctionConsumer;
import app.rx.statechange.FirstMatchConsumer;

public final class RxKt {
    /**
     * Gives the delay in seconds for the next retry. The predicate has already incremented the
     * counter when this is read, so the first retry waits 2 seconds and the third waits 8.
     */
    public static final long exponentialDelay(AtomicInteger counter) {
        return powerOfTwo(counter);
    }

    public static final Function1<Throwable, Boolean> retryPredicate(AtomicInteger counter, int times) {
        return createRetryPredicate(counter, times);
    }

    private static final long powerOfTwo(AtomicInteger counter) {
        return (long) Math.pow(2.0, counter.get());
    }

    public static final <T> Observable<List<T>> debouncedBuffer(Observable<T> observable, long timeout, TimeUnit timeUnit, Scheduler scheduler) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$debouncedBuffer");
        Intrinsics.checkParameterIsNotNull(timeUnit, "timeUnit");
        Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
        // share gives buffer and its debounce boundary a single upstream subscription. Each
        // debounce emission closes the current list, so items at 0, 100 and 200 ms with a 300 ms
        // timeout come out as one list of three at about 500 ms.
        Observable<T> shared = observable.share();
        Observable buffered = shared.buffer(shared.debounce(timeout, timeUnit, scheduler));
        Intrinsics.checkExpressionValueIsNotNull(buffered, "it.buffer(it.debounce(ti…ut, timeUnit, scheduler))");
        Intrinsics.checkExpressionValueIsNotNull(buffered, "this.share().let {\n    i…timeUnit, scheduler))\n  }");
        return buffered;
    }

    public static final <T> Observable<T> doOnFirstOnly(Observable<T> observable, Consumer<T> consumer) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$doOnFirstOnly");
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        Predicate alwaysTrue = Functions.alwaysTrue();
        Intrinsics.checkExpressionValueIsNotNull(alwaysTrue, "Functions.alwaysTrue()");
        // Delegates with a predicate that accepts every item.
        return doOnFirstOnly(observable, alwaysTrue, consumer);
    }

    public static final <T> Observable<T> doOnFirstOnly(Observable<T> observable, Predicate<T> predicate, Consumer<T> consumer) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$doOnFirstOnly");
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        // doOnNext only adds a side effect, so items pass downstream unchanged whatever
        // FirstMatchConsumer does with them.
        Observable<T> result = observable.doOnNext(new FirstMatchConsumer<>(predicate, consumer));
        Intrinsics.checkExpressionValueIsNotNull(result, "doOnNext(SingleConsumer(predicate, consumer))");
        return result;
    }

    public static final <T> Observable<T> doOnFirstOnly(Observable<T> observable, Function1<? super T, Unit> consumer) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$doOnFirstOnly");
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        // Adapts the Kotlin function through FunctionConsumer and routes it to the predicate-free
        // overload.
        return doOnFirstOnly(observable, new FunctionConsumer<>(consumer));
    }

    public static final Completable exponentialRetry(Completable completable, final int times) {
        Intrinsics.checkParameterIsNotNull(completable, "$this$exponentialRetry");
        Completable retried = completable.retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
            @Override
            public final Flowable<Long> apply(Flowable<Throwable> errors) {
                Intrinsics.checkParameterIsNotNull(errors, "errors");
                // The handler runs once per subscription, so each subscriber gets its own counter.
                // The counter is never reset between retries.
                AtomicInteger counter = new AtomicInteger();
                // Errors that the predicate lets through become timers, and each timer emission
                // makes retryWhen resubscribe. With times 3, the first three errors retry after 2,
                // 4 and 8 seconds, and the fourth error is passed downstream.
                return errors.filter(new PredicateWrapper(retryPredicate(counter, times))).flatMap(new RetrySingleDelay<>(counter));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(retried, "retryWhen { errors ->\n  …d()\n        )\n      }\n  }");
        return retried;
    }

    public static final <T> Flowable<T> exponentialRetry(Flowable<T> flowable, final int times) {
        Intrinsics.checkParameterIsNotNull(flowable, "$this$exponentialRetry");
        Flowable<T> retried = flowable.retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
            @Override
            public final Flowable<Long> apply(Flowable<Throwable> errors) {
                Intrinsics.checkParameterIsNotNull(errors, "errors");
                AtomicInteger counter = new AtomicInteger();
                // Same retry scheme as the Completable version, with Flowable timers from
                // RetryObservableDelay.
                return errors.filter(new PredicateWrapper(retryPredicate(counter, times))).flatMap(new RetryObservableDelay<>(counter));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(retried, "retryWhen { errors ->\n  …d()\n        )\n      }\n  }");
        return retried;
    }

    public static final <T> Observable<T> exponentialRetry(Observable<T> observable, final int times) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$exponentialRetry");
        Observable<T> retried = observable.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            @Override
            public final Observable<Long> apply(Observable<Throwable> errors) {
                Intrinsics.checkParameterIsNotNull(errors, "errors");
                AtomicInteger counter = new AtomicInteger();
                // Same retry scheme, with Observable timers from RetryFlowableDelay, since this
                // handler must return an ObservableSource.
                return errors.filter(new PredicateWrapper(retryPredicate(counter, times))).flatMap(new RetryFlowableDelay<>(counter));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(retried, "retryWhen { errors ->\n  …d()\n        )\n      }\n  }");
        return retried;
    }

    public static final <T, R> Observable<R> filterType(Observable<T> observable, Class<R> type) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$filterType");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Items that are not instances of type are dropped and the rest are cast, so the cast
        // cannot fail.
        Observable filtered = observable.filter(Functions.isInstanceOf(type)).cast(type);
        Intrinsics.checkExpressionValueIsNotNull(filtered, "filter(Functions.isInstanceOf(type)).cast(type)");
        return filtered;
    }

    public static final <T> Observable<Object> generify(Observable<T> observable) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$generify");
        Observable generified = observable.cast(Object.class);
        Intrinsics.checkExpressionValueIsNotNull(generified, "this.cast(Any::class.java)");
        return generified;
    }

    private static final Function1<Throwable, Boolean> createRetryPredicate(final AtomicInteger counter, final int times) {
        // Lets errors through for retrying until the counter reaches times, then rethrows the error
        final class RetryPredicate extends Lambda implements Function1 {
            RetryPredicate() {
                super(1);
            }

            public final boolean shouldRetry(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // getAndIncrement compares the value from before the increment. With times 2, the
                // first two calls see 0 and 1 and retry, and the third sees 2 and rethrows. A
                // times of 0 rethrows the first error. Throwing inside filter fails the handler
                // stream with the original error, which retryWhen passes downstream.
                boolean retry = counter.getAndIncrement() != times;
                if (!retry) {
                    throw rethrow(it);
                }
                return retry;
            }

            @Override
            public Object invoke(Object error) {
                return shouldRetry((Throwable) error);
            }

            // Throws any throwable without declaring it
            private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
                // The cast is unchecked because of generic erasure, so a checked throwable passes
                // through without a throws clause; the RuntimeException return type only lets
                // callers write throw.
                throw (E) thrown;
            }
        }
        return new RetryPredicate();
    }

    public static final <T> Disposable subscribeActionConsumer(Maybe<T> maybe, Function0<Unit> action) {
        Intrinsics.checkParameterIsNotNull(maybe, "$this$subscribeActionConsumer");
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Functions.actionConsumer makes a Consumer that runs the action on the success value and
        // ignores the value itself.
        Disposable disposable = maybe.subscribe(Functions.actionConsumer(new ActionRunnable(action)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "subscribe(Functions.actionConsumer(action))");
        return disposable;
    }

    public static final <T> Disposable subscribeActionConsumer(Observable<T> observable, Function0<Unit> action) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$subscribeActionConsumer");
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Runs the action once per item and ignores the item.
        Disposable disposable = observable.subscribe(Functions.actionConsumer(new ActionRunnable(action)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "subscribe(Functions.actionConsumer(action))");
        return disposable;
    }

    public static final <T> Maybe<T> takeFirst(Observable<T> observable, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$takeFirst");
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        // takeUntil passes items up to and including the first match, then completes and disposes
        // upstream; filter keeps only that match and firstElement wraps it. For 1, 2, 5, 7 with x
        // > 4 the result is 5. A source that completes with no match gives an empty Maybe.
        Maybe<T> first = observable.takeUntil(new PredicateWrapper(predicate)).filter(new PredicateWrapper(predicate)).firstElement();
        Intrinsics.checkExpressionValueIsNotNull(first, "takeUntil(predicate).fil…predicate).firstElement()");
        return first;
    }

    public static final <T> Observable<T> throttleLastWhen(Observable<T> observable, final Function1<? super T, Boolean> predicate, final long time, final TimeUnit unit, final Scheduler scheduler) {
        Intrinsics.checkParameterIsNotNull(observable, "$this$throttleLastWhen");
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
        // publish gives both branches one shared upstream subscription.
        Observable<T> throttled = observable.publish(new Function<Observable<T>, ObservableSource<T>>() {
            @Override
            public final Observable<T> apply(Observable<T> sharedSrc) {
                Intrinsics.checkParameterIsNotNull(sharedSrc, "sharedSrc");
                // throttleLast keeps the last item of each time window, and only then is the
                // predicate applied. A matching item is therefore emitted only if it is the last
                // item of its window, and a window that ends in a non-matching item yields nothing
                // on this branch.
                Observable validSelection = sharedSrc.throttleLast(time, unit, scheduler).filter(new PredicateWrapper(predicate));
                return Observable.merge(validSelection, sharedSrc.filter(new Predicate<T>() {
                    @Override
                    public final boolean test(T it) {
                        // Non-matching items skip throttling and pass straight through.
                        return predicate.invoke(it) ^ true;
                    }
                }));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(throttled, "this.publish { sharedSrc…predicate(it) }\n    )\n  }");
        return throttled;
    }
}
