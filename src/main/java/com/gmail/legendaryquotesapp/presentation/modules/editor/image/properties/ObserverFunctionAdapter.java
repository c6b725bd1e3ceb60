/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so the fragment can subscribe
 * handleViewEffects to the effects stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ObserverFunctionAdapter implements Consumer {
    private final Function1 function;

    ObserverFunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    /**
     * The function's result is dropped after a non-null check, which throws if invoke returns
     * null.
     */
    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
