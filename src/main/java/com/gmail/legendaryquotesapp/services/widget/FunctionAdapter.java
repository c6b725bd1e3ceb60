/*
 * Adapts a Kotlin one-argument function to an RxJava Function; the cell-click service wraps
 * GetOrCreatePropertiesFunction with it for flatMap.
 */
package com.gmail.legendaryquotesapp.services.widget;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {

    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }

}
