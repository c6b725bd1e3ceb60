/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer. Each accepted item goes to the
 * function, and the return value is checked only for null, which throws when the function returns
 * null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerWrapperSecond implements Consumer {
    private final Function1 function;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Object result = this.function.invoke(obj);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

    ConsumerWrapperSecond(Function1 function1) {
        this.function = function1;
    }

}
