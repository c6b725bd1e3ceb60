/*
 * Lets the isDefined function-reference objects act as Rx filter predicates in the filterSome
 * operators of OptionUtilsKt.
 */
package app.util;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin boolean function to an Rx predicate.
final class SomePredicateAdapter
        implements Predicate {
    private final Function1 function;

    SomePredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object object) {
        Object result = this.function.invoke(object);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        // The function must return a Boolean: null fails the check above, and any other type fails
        // the cast.
        return (Boolean) result;
    }
}
