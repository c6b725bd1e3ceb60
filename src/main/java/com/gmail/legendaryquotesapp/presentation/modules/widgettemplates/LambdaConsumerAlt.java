package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import kotlin.jvm.functions.Function1;

/**
 * Second Kotlin-function adapter for RxJava's Consumer, identical in behaviour to LambdaConsumer.
 */
final class LambdaConsumerAlt implements io.reactivex.functions.Consumer {
    LambdaConsumerAlt(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        listener.invoke(value);
    }

    private final Function1 listener;
}
