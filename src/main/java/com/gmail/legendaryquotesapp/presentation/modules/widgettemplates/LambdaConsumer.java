package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to RxJava's Consumer callback interface.
 */
final class LambdaConsumer implements io.reactivex.functions.Consumer {
    LambdaConsumer(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        listener.invoke(value);
    }

    private final Function1 listener;
}
