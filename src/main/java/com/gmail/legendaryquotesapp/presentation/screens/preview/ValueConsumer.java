/*
 * Wraps a Kotlin Function1 as an RxJava Consumer; PreviewViewModel gives it a PostValueFunction,
 * so every render result reaches the LiveData through accept.
 */
package com.gmail.legendaryquotesapp.presentation.screens.preview;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ValueConsumer implements Consumer {
    private final Function1 action;

    ValueConsumer(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void accept(Object obj) {
        // A null result from invoke makes this check throw.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(obj), "invoke(...)");
    }
}
