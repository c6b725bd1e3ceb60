/*
 * Adapts a Kotlin one-argument function to an RxJava Function; apply returns the function's result
 * without a null check.
 */
package app.ui.changetheme;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return this.function.invoke(p0);
    }
}
