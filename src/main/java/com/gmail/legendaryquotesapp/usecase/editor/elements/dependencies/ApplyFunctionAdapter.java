/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface, so a Kotlin lambda can
 * be handed to RxJava operators such as map.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class ApplyFunctionAdapter<T, R> implements Function<T, R> {
    private final Function1<? super T, ? extends R> function;

    ApplyFunctionAdapter(Function1<? super T, ? extends R> function) {
        this.function = function;
    }

    @Override
    public final R apply(T t) {
        // Each apply call forwards its argument to the wrapped function and returns that
        // function's result.
        return this.function.invoke(t);
    }
}
