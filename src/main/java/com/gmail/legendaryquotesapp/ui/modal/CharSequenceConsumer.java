/*
 * A package-private RxJava Consumer: accept hands each item to the wrapped Kotlin function and
 * throws when that function returns null.
 */
package com.gmail.legendaryquotesapp.ui.modal;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CharSequenceConsumer implements Consumer {
    private final Function1 function;

    CharSequenceConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(o), "invoke(...)");
    }
}
