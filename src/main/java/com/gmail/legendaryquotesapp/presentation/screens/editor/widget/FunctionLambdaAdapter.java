/*
 * Lets a Kotlin one-argument function act as an RxJava Function; apply returns whatever the
 * function returns, with no null check, unlike ConsumerLambdaAdapter.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an Rx {@link Function}.
 */
final class FunctionLambdaAdapter implements Function {
    private final Function1 function;

    FunctionLambdaAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return function.invoke(p0);
    }
}
