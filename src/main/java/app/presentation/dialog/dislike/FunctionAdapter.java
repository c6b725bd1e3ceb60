/*
 * Wraps a Kotlin Function1 as an RxJava Function, so that property and function references can be
 * used in map.
 */
package app.presentation.dialog.dislike;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter<T, R> implements Function<T, R> {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final R apply(T t) {
        // Unchecked cast: the result type is whatever the wrapped function returns.
        return (R) this.function.invoke(t);
    }
}
