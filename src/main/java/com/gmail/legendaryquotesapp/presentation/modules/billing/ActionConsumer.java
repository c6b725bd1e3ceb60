/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each accepted item is passed to the
 * function, whose result must be non-null and is then discarded.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionConsumer implements Consumer {
    private final Function1 function;

    ActionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(java.lang.Object t) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
