/*
 * Rx Consumer that passes each emitted value to a Kotlin function. The view model wraps
 * PostValueFunction in it so each built state is posted to LiveData.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PostValueConsumer implements io.reactivex.functions.Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }

    PostValueConsumer(Function1 function) {
        this.function = function;
    }

}
