/*
 * Adapts a Kotlin no-argument function to an RxJava Action; the cell-click service passes
 * CountDownAction through it to doOnTerminate.
 */
package com.gmail.legendaryquotesapp.services.widget;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ActionRunnable implements Action {

    private final Function0 action;

    ActionRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // The result is checked non-null and discarded.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }

}
