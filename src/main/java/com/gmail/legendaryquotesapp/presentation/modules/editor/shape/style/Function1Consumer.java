/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accepted item is passed to the
 * function, and its result is dropped.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import kotlin.jvm.functions.Function1;

final class Function1Consumer implements io.reactivex.functions.Consumer {

    private final Function1 function;

    Function1Consumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
