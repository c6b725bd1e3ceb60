package com.gmail.legendaryquotesapp.services.update.widget;

import kotlin.jvm.functions.Function1;

import m.a.h0.k_2;

/**
 * Forwards each apply call to the wrapped Kotlin function unchanged. This lets deleteWidgets use a
 * DeleteWidgetsReference here.
 */
final class Function1Adapter implements k_2 {
    private final Function1 function;

    Function1Adapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
