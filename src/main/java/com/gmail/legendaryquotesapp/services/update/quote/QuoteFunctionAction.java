/*
 * Adapts a Kotlin no-argument function to an RxJava Action, so the count-down references can be
 * passed to doFinally.
 */
package com.gmail.legendaryquotesapp.services.update.quote;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

final class QuoteFunctionAction implements Action {
    private final Function0 callback;

    QuoteFunctionAction(Function0 callback) {
        this.callback = callback;
    }

    @Override public final void run() {
        // Result of "invoke" is ignored
        this.callback.invoke();
    }
}
