/*
 * Adapts a Kotlin Function1 to an RxJava Predicate: test invokes it, requires a non-null result
 * and unboxes that result as a Boolean.
 */
package app.rx;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PredicateWrapper implements Predicate {
    private final Function1 function;

    PredicateWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        Object invoke = this.function.invoke(value);
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
        return ((Boolean)invoke).booleanValue();
    }
}
