/*
 * Adapts a Kotlin one-argument function that returns a Boolean into an RxJava Predicate.
 */
package app.export.size;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PredicateAdapter implements io.reactivex.functions.Predicate {
    private final Function1 predicate;

    PredicateAdapter(Function1 function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object p1) {
        Object p = predicate.invoke(p1);
        // A null result is rejected here, before the Boolean cast and unboxing.
        Intrinsics.checkNotNullExpressionValue(p, "invoke(...)");
        return ((Boolean) p).booleanValue();
    }
}
