/*
 * Adapts a Kotlin no-argument function to an RxJava Action so that Rx operators can run it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ActionRunnable implements Action {
    private final Function0 action;

    @Override
    public final void run() {
        // Throws if the wrapped function returns null; otherwise its return value is discarded.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }

    ActionRunnable(Function0 function) {
        this.action = function;
    }
}
