/*
 * Forwards each item an Rx stream delivers to a wrapped Kotlin one-argument function.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer
final class FunctionConsumer implements Consumer {
    private final Function1 callback;

    @Override
    public final void accept(Object t) {
        // The function's return value is discarded.
        this.callback.invoke(t);
    }

    FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }
}
