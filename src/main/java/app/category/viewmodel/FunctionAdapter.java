/*
 * Lets a Kotlin Function1 serve as an RxJava Function for operators such as map.
 */
package app.category.viewmodel;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter<T, R> implements Function<T, R> {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final R apply(T value) {
        // Unchecked cast, so a wrong result type surfaces only where R is used downstream.
        return (R) function.invoke(value);
    }
}
