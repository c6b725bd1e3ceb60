/*
 * Adapts a one-argument Kotlin callable to an RxJava Consumer so that it can subscribe to an
 * Observable.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer<T> implements Consumer<T> {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        // The result is discarded, and a null return throws.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
