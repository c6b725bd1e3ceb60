/*
 * Adapts a Kotlin one-argument function to an Rx Predicate; the function must return a non-null
 * Boolean, since the result is null-checked, cast and then unboxed.
 */
package app.billing.effect;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionPredicate implements Predicate {
    private final Function1 function;
    
    @Override
    public final boolean test(Object it) {
        Object result = function.invoke(it);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return ((Boolean)result).booleanValue();
    }
    
    FunctionPredicate(Function1 function) {
        this.function = function;
    }
}
