/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer passed to subscribe().
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer<T> implements Consumer<T> {
    private final Function1 callback;

    FunctionConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(T it) {
        // Fails on a null result; ViewStatePoster returns Unit, so it passes.
        Object invoke = this.callback.invoke(it);
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
