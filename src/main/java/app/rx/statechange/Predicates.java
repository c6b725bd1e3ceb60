/*
 * Singleton holding predicate helpers; negate wraps a Kotlin Boolean function so that a filter
 * keeps exactly the values the function rejects.
 */
package app.rx.statechange;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Predicates {

    public static final Predicates INSTANCE = new Predicates();

    /**
     * Private, so INSTANCE is the only object.
     */
    private Predicates() {
    }

    public final <T> Predicate<T> negate(Function1<? super T, Boolean> predicate) {
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        return new NegatedPredicate<>(predicate);
    }

}
