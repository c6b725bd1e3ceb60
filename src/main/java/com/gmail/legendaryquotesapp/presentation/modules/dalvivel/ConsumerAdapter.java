/*
 * Lets an Rx subscription pass each received item to a wrapped Kotlin one-argument function, and
 * discards that function's result.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx Consumer.
final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        function.invoke(o);
    }
}
