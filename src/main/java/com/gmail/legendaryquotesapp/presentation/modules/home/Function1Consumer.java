package com.gmail.legendaryquotesapp.presentation.modules.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Passes each value to the wrapped function.
final class Function1Consumer implements Consumer {
    private final Function1 function;

    Function1Consumer(Function1 function) {
        this.function = function;
    }

    /**
     * The function's result is passed to Intrinsics.checkExpressionValueIsNotNull with the label "invoke(...)" and otherwise
     * discarded.
     */
    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
