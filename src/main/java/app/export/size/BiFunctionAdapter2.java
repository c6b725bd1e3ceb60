/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction, passing both arguments through and
 * returning its result unchanged.
 */
package app.export.size;

import kotlin.jvm.functions.Function2;

final class BiFunctionAdapter2 implements io.reactivex.functions.BiFunction {
    private final Function2 function;

    BiFunctionAdapter2(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return function.invoke(p1, p2);
    }
}
