/*
 * Public adapter that turns a Kotlin one-argument function into an RxJava Function by calling
 * invoke on each value and returning its result unchanged.
 */
package com.gmail.legendaryquotesapp.services.widget;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PublicFunctionAdapter implements Function {

    private final Function1 function;

    public PublicFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }

}
