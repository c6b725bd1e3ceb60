/*
 * Adapts a Kotlin Function1 to RxJava's Function, returning the callback's result unchanged for
 * each item passed to apply.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview.binding;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionWrapper implements Function {
    private final Function1 callback;

    @Override
    public final Object apply(Object it) {
        return this.callback.invoke(it);
    }

    FunctionWrapper(Function1 callback) {
        this.callback = callback;
    }
}
