/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer. ExploreViewModel subscribes its
 * built states with it around LiveDataPoster, whose invoke returns Unit.INSTANCE, so the non-null
 * result check passes.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerWrapperAlt implements Consumer {
    private final Function1 function;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Object result = this.function.invoke(obj);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

    ConsumerWrapperAlt(Function1 function1) {
        this.function = function1;
    }

}
