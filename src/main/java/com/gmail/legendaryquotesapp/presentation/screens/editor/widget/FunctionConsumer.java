/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer; accept runs the function on each
 * item, drops its result, and throws if that result is null.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class FunctionConsumer implements Consumer {
    @NotNull
    private final Function1 function;

    FunctionConsumer(@NotNull Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
    }
}
