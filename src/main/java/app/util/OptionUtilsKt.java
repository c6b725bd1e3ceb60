/*
 * Provides Rx operators over streams of arrow Option values. The filterSome variants drop None and
 * unwrap each Some in two steps. First, a filter uses an isDefined function reference adapted by
 * SomePredicateAdapter. Then a map uses a SomeValueExtractor that casts to Some, which is correct
 * only because the filter runs first. firstSomeOfFlowable looks only at the first element, while
 * mapOrElse keeps every element and turns each None into a supplied default.
 */
package app.util;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionUtilsKt {
    /**
     * For example, Some(1), None, Some(2) emits 1 then 2; errors and completion pass through
     * unchanged.
     */
    public static final <T> Flowable<T> filterSomeFlowable(Flowable<Option<T>> source) {
        Intrinsics.checkParameterIsNotNull(source, "$this$filterSome");
        IsDefinedFlowablePredicate isDefinedFlowablePredicate = IsDefinedFlowablePredicate.INSTANCE;
        Object predicate = isDefinedFlowablePredicate;
        if (isDefinedFlowablePredicate != null) {
            // Wraps the Kotlin Function1 so that Rx filter can call it as a Predicate.
            predicate = new SomePredicateAdapter(isDefinedFlowablePredicate);
        }
        Flowable flowable = source.filter((Predicate) predicate).map(SomeValueExtractorFlowable.INSTANCE);
        // Throws if the operator chain returned null; the string is only the message label.
        Intrinsics.checkExpressionValueIsNotNull(flowable, "filter(Option<T>::isDefi\u2026map { (it as Some<T>).t }");
        return flowable;
    }

    /**
     * On a Maybe, a None value turns the result into an empty Maybe.
     */
    public static final <T> Maybe<T> filterSomeMaybe(Maybe<Option<T>> source) {
        Intrinsics.checkParameterIsNotNull(source, "$this$filterSome");
        IsDefinedMaybePredicate isDefinedMaybePredicate = IsDefinedMaybePredicate.INSTANCE;
        Object predicate = isDefinedMaybePredicate;
        if (isDefinedMaybePredicate != null) {
            predicate = new SomePredicateAdapter(isDefinedMaybePredicate);
        }
        Maybe maybe = source.filter((Predicate) predicate).map(SomeValueExtractorMaybe.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(maybe, "filter(Option<T>::isDefi\u2026map { (it as Some<T>).t }");
        return maybe;
    }

    /**
     * Single.filter yields a Maybe, so a None value completes empty instead of emitting.
     */
    public static final <T> Maybe<T> filterSomeSingle(Single<Option<T>> source) {
        Intrinsics.checkParameterIsNotNull(source, "$this$filterSome");
        IsDefinedSinglePredicate isDefinedSinglePredicate = IsDefinedSinglePredicate.INSTANCE;
        Object predicate = isDefinedSinglePredicate;
        if (isDefinedSinglePredicate != null) {
            predicate = new SomePredicateAdapter(isDefinedSinglePredicate);
        }
        Maybe maybe = source.filter((Predicate) predicate).map(SomeValueExtractorSingle.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(maybe, "filter(Option<T>::isDefi\u2026map { (it as Some<T>).t }");
        return maybe;
    }

    /**
     * Applies the same filter-then-map chain to each Observable item.
     */
    public static final <T> Observable<T> filterSomeObservable(Observable<Option<T>> source) {
        Intrinsics.checkParameterIsNotNull(source, "$this$filterSome");
        IsDefinedObservablePredicate isDefinedObservablePredicate = IsDefinedObservablePredicate.INSTANCE;
        Object predicate = isDefinedObservablePredicate;
        if (isDefinedObservablePredicate != null) {
            predicate = new SomePredicateAdapter(isDefinedObservablePredicate);
        }
        Observable observable = source.filter((Predicate) predicate).map(SomeValueExtractorObservable.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "filter(Option<T>::isDefi\u2026map { (it as Some<T>).t }");
        return observable;
    }

    public static final <T> Maybe<T> firstSomeOfFlowable(Flowable<Option<T>> source) {
        Intrinsics.checkParameterIsNotNull(source, "$this$firstSome");
        // Only the first element is examined. None followed by Some(5) gives an empty Maybe, not
        // 5, and an empty Flowable also gives an empty Maybe.
        Maybe maybe = source.firstElement().flatMap(FirstSomeMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(maybe, "firstElement().flatMap {\u2026ne -> Maybe.empty()\n  }\n}");
        return maybe;
    }

    public static final <T, R> Flowable<R> mapOrElse(Flowable<Option<T>> source, Function1<? super T, ? extends R> mapper, Function0<? extends R> defaultValueSupplier) {
        Intrinsics.checkParameterIsNotNull(source, "$this$mapOrElse");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        Intrinsics.checkParameterIsNotNull(defaultValueSupplier, "defaultValueSupplier");
        Flowable flowable = source.map(new Function<Option<? extends T>, R>() {

            @Override
            public R apply(Option<? extends T> option) {
                Intrinsics.checkParameterIsNotNull(option, "it");
                R result;
                if (option instanceof Some) {
                    // Some(t) is passed to mapper; for example, Some(3) with a doubling mapper
                    // emits 6.
                    result = mapper.invoke((T) ((Some) option).getT());
                } else {
                    if (!Intrinsics.areEqual(option, None.INSTANCE)) {
                        // Any Option that is neither Some nor None.INSTANCE throws here, and map
                        // delivers that downstream as an error.
                        throw new NoWhenBranchMatchedException();
                    }
                    // The supplier is called again for each None element, not once up front.
                    result = defaultValueSupplier.invoke();
                }
                return result;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flowable, "map {\n  when (it) {\n    \u2026aultValueSupplier()\n  }\n}");
        return flowable;
    }
}
