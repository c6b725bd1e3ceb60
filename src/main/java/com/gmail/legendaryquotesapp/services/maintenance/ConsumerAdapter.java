/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer; the function's return value is
 * checked for null and then discarded.
 */
package com.gmail.legendaryquotesapp.services.maintenance;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        Object result = this.function.invoke(p1);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
