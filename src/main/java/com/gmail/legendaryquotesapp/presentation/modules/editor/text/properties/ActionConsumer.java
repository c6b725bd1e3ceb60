/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each emitted value is passed to
 * the wrapped callback.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionConsumer implements Consumer {
    private final Function1 callback;

    ActionConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object t2) {
        // Invokes the callback, then applies a Kotlin null check to its result.
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(t2), "invoke(...)");
    }
}
