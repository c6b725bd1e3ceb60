/*
 * Lets a Kotlin one-argument function act as an RxJava Function by passing each apply argument
 * straight to invoke.
 */
package com.gmail.legendaryquotesapp.services.update.widget;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

final class Function1Adapter implements Function {
    private final Function1 function;

    Function1Adapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
