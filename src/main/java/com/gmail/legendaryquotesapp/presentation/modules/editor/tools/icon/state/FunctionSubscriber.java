/*
 * RxJava consumer that hands each item to a Kotlin function, here the switch handler.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class FunctionSubscriber<T> implements Consumer<T> {
    private final Function1 callback;

    FunctionSubscriber(Function1 callback) {
        this.callback = callback;
    }

    public final void accept(T t) {
        callback.invoke(t);
    }
}
