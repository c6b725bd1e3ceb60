/*
 * RxJava Consumer that forwards each emitted value to a wrapped Function1, here the LiveData
 * poster, and throws if that function returns null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class StyleStateSubscriber implements Consumer {
    private final Function1 function;

    StyleStateSubscriber(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // The invoke result must be non-null; PostViewStateReference returns Unit, so each state
        // reaching this line is posted without error.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(o), "invoke(...)");
    }
}
