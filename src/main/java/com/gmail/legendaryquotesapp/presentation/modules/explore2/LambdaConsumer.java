/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept calls the function and
 * discards its result, but first throws if that result is null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LambdaConsumer
implements Consumer {
    private final Function1 consumer;

    LambdaConsumer(Function1 function1) {
        this.consumer = function1;
    }

    @Override
    public final void accept(Object object) {
        Intrinsics.checkExpressionValueIsNotNull(this.consumer.invoke(object), "invoke(...)");
    }
}
