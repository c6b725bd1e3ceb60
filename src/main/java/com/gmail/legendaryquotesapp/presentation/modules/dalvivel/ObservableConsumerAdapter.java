/*
 * Bridges an Rx Consumer to a Kotlin one-argument function: each item delivered to accept is
 * passed to the wrapped function, and that function's result is ignored.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx Consumer.
final class ObservableConsumerAdapter implements Consumer {
    private final Function1 function;

    ObservableConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        function.invoke(o);
    }
}
