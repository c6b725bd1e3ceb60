/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so view-model handlers can be
 * passed to subscribe.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionConsumer implements io.reactivex.functions.Consumer {
    private final Function1 action;

    ActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // Throws if the function returns null; otherwise the function's result is dropped.
        Intrinsics.checkExpressionValueIsNotNull(action.invoke(obj), "invoke(...)");
    }
}
