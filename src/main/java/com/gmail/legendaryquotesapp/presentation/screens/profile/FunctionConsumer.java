/*
 * Turns a Kotlin Function1 into an RxJava Consumer for the profile code; each item is passed to
 * the function, and a null return value makes the Kotlin null check throw.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements io.reactivex.functions.Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
