package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to RxJava's consumer callback.
 */
final class SamConsumer implements Consumer {
    private final Function1 listener;

    SamConsumer(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        listener.invoke(value);
    }
}
