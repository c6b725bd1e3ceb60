/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; the view model uses it to feed
 * ViewStatePoster.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeConsumerAdapter implements io.reactivex.functions.Consumer {
    private final Function1 action;

    InvokeConsumerAdapter(final Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(final Object value) {
        // ViewStatePoster returns Unit.INSTANCE, so this check passes for it; it would throw only
        // if a function returned null.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke((Object)value), "invoke(...)");
    }
}
