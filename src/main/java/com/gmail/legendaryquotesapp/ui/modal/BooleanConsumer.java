/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each item to the
 * function and throws if the function returns null.
 */
package com.gmail.legendaryquotesapp.ui.modal;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanConsumer implements Consumer {
    private final Function1 function;

    public BooleanConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(o), "invoke(...)");
    }
}
