/*
 * Adapts a Kotlin no-argument function to a Runnable so it can serve as an animator end action.
 */
package com.gmail.legendaryquotesapp.presentation.modules.login;

import kotlin.jvm.functions.Function0;

final class InvokeRunnable implements Runnable {
    private final Function0 action;

    InvokeRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
