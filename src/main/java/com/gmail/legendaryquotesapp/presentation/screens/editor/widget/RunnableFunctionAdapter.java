package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function without parameters to an Rx {@link Action}.
 */
final class RunnableFunctionAdapter implements Action {
    private final Function0 action;

    RunnableFunctionAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // The return value is discarded; the check only asserts that the function returned a
        // non-null value.
        Intrinsics.checkExpressionValueIsNotNull(action.invoke(), "invoke(...)");
    }
}
