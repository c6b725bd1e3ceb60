package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import m.a.h0.Consumer;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Adapts a Function1 callback to an Rx Consumer and ignores the callback's return value.
 */
final class FunctionConsumer<T> implements Consumer<T> {
    private final Function1 callback;

    FunctionConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(T it) {
        Object invoke = this.callback.invoke(it);
        // Fails if the callback returns null instead of Unit.
        Intrinsics.d(invoke, "invoke(...)");
    }
}
