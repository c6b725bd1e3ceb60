/*
 * Adapts a Kotlin no-argument function to a Runnable, so each run call invokes the stored function
 * once.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import kotlin.jvm.functions.Function0;

final class FunctionRunnable implements Runnable {
    private final Function0 action;

    FunctionRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
