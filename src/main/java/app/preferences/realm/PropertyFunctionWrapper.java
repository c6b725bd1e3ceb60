/*
 * Adapts a Kotlin one-argument function, which a KProperty1 also is, into an RxJava Function.
 * apply forwards its argument to invoke and returns the result unchanged.
 */
package app.preferences.realm;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/** Adapts a Kotlin function to an Rx function. */
final class PropertyFunctionWrapper<T, R> implements Function<T, R> {
    private final Function1<? super T, ? extends R> function;

    PropertyFunctionWrapper(Function1<? super T, ? extends R> function1) {
        this.function = function1;
    }

    @Override
    public final R apply(T v) {
        return function.invoke(v);
    }
}
