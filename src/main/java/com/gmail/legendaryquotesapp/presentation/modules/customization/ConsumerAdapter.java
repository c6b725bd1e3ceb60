/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter<T> implements Consumer<T> {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * The function's result is discarded, but a null result throws from the not-null check.
     */
    @Override
    public final void accept(T t) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
    }
}
