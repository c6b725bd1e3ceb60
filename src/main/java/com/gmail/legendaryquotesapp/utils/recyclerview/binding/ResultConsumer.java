package com.gmail.legendaryquotesapp.utils.recyclerview.binding;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each item to callback. The callback's result goes only to Intrinsics.checkExpressionValueIsNotNull.
 */
final class ResultConsumer implements Consumer {
    private final Function1 callback;

    @Override
    public final void accept(Object it) {
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(it), "invoke(...)");
    }

    ResultConsumer(Function1 callback) {
        this.callback = callback;
    }
}
