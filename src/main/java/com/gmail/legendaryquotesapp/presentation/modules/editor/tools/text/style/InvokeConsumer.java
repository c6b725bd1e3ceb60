/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each value is passed to the
 * function and the result is discarded.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeConsumer implements io.reactivex.functions.Consumer {
    private final Function1 action;

    InvokeConsumer(final Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(final Object value) {
        // Throws if the function returns null; a function returning Unit.INSTANCE always passes.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke((Object)value), "invoke(...)");
    }
}
