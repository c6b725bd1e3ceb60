/*
 * Turns a Kotlin no-argument function into an RxJava Action; each run calls it once, and the null
 * check throws if it returns null.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ActionRunnable implements io.reactivex.functions.Action {
    private final Function0 action;

    ActionRunnable(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
