/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer; accept calls it, fails with
 * IllegalStateException on a null return, and then discards the value.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to an Rx {@link Consumer}.
 */
final class ConsumerLambdaAdapter implements Consumer {
    private final Function1 function;

    ConsumerLambdaAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(p0), "invoke(...)");
    }
}
