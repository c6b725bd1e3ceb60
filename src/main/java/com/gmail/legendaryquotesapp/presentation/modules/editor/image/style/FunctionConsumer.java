/*
 * Adapts a Kotlin one-argument function to an Rx Consumer: accept calls the function with each
 * emitted value. The fragment uses it for the switch's toggle stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements io.reactivex.functions.Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

}
