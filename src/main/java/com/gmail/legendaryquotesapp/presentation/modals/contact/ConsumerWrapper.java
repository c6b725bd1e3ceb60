package com.gmail.legendaryquotesapp.presentation.modals.contact;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an RxJava {@link Consumer}.
 */
final class ConsumerWrapper implements Consumer {
    private final Function1 listener;

    ConsumerWrapper(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        listener.invoke(value);
    }
}
