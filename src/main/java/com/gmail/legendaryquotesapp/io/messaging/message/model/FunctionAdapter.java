package com.gmail.legendaryquotesapp.io.messaging.message.model;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to the Rx mapping function interface.
final class FunctionAdapter implements Function {
    private final Function1 function;

    /**
     * The Function1 is invoked without a type check, so its input type has to match the stream
     * element type.
     */
    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
