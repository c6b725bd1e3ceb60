package com.gmail.legendaryquotesapp.services.widget;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to the stream operator interface.
final class FunctionApplier implements Function {
    private final Function1 function;

    FunctionApplier(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
