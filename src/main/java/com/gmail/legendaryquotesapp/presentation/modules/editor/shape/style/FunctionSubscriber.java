/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, so a function reference such as
 * PostValueReference can subscribe to a Flowable.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionSubscriber
implements io.reactivex.functions.Consumer {
    private final Function1 action;

    FunctionSubscriber(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(value), "invoke(...)");
    }
}
