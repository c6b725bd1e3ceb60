/*
 * Wraps a Kotlin one-argument function as an RxJava Function, passing the argument through and
 * returning the result unchanged.
 */
package app.export.size;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements io.reactivex.functions.Function {
    private final Function1 function;

    FunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p1) {
        return function.invoke(p1);
    }
}
