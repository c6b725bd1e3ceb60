/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each emitted item to it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object obj) {
        // Throws if the function returns null; otherwise the result is ignored.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }

    ConsumerAdapter(Function1 function1) {
        this.function = function1;
    }
}
