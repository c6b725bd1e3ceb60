/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the upload worker can pass the
 * throwable logger to doOnError.
 */
package com.gmail.legendaryquotesapp.services.upload;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ErrorLogConsumer implements Consumer {

    private final Function1 function;

    ErrorLogConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The function's result is discarded after a non-null check, and a null result throws.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }

}
