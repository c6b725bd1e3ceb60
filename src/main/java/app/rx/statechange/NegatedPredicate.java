/*
 * Rx Predicate that inverts the result of a Kotlin Boolean function.
 */
package app.rx.statechange;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class NegatedPredicate<T> implements Predicate<T> {

    NegatedPredicate(Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(T it) {
        // Null input is rejected before the function runs.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The result is unboxed, so a null result throws NullPointerException.
        return !(Boolean) predicate.invoke(it);
    }

    private final Function1 predicate;


}
