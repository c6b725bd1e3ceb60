package com.gmail.legendaryquotesapp.presentation.modules.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Passes each value to the wrapped function.
final class Function1Consumer2 implements Consumer {
    private final Function1 function;

    Function1Consumer2(Function1 function1) {
        this.function = function1;
    }

    /**
     * Identical to Function1Consumer: the result of the function is passed to Intrinsics.checkExpressionValueIsNotNull and then
     * dropped.
     */
    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
