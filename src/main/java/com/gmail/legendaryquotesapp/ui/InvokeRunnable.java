/*
 * Wraps a Kotlin no-argument function as a Runnable, so it can be posted or executed; the
 * function's return value is discarded.
 */
package com.gmail.legendaryquotesapp.ui;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

final class InvokeRunnable implements Runnable {
    private final Function0 function;

    InvokeRunnable(@NonNull Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
