/*
 * Adapts a Kotlin Function1 to an RxJava Function, so a Kotlin lambda can be handed to Rx
 * operators; apply passes each item to invoke.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionMapper<T, R> implements Function<T, R> {
    private final Function1 function;

    FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final R apply(T it) {
        return (R) this.function.invoke(it);
    }
}
