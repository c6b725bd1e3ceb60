package app.category.viewmodel;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin Function1 act as an RxJava Function. The result is passed through unchanged.
 */
final class FunctionAdapter2 implements Function {
    private final Function1 function;

    FunctionAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        return function.invoke(o);
    }
}
