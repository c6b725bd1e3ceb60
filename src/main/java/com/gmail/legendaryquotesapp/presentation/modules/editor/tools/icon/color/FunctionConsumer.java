/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it for each value and
 * requiring a non-null result; ViewStatePoster returns Unit, which passes.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements io.reactivex.functions.Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
