/*
 * Adapts a Kotlin `Function1` to an RxJava `Consumer`. Each value the view-state observable emits
 * is passed to the wrapped action, which here is the state-posting reference.
 */
package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class StateConsumer implements Consumer {
    @NonNull
    private final Function1 action;

    StateConsumer(@NonNull Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(value), "invoke(...)");
    }
}
