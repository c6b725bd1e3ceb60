/*
 * Rx Consumer that passes each value to a Kotlin function. EntryItemViewHolder uses it to feed
 * checked states to SwitchCheckedSetter.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile.items;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void accept(Object value) {
        Object e = this.function.invoke(value);
        // Throws if the function returns null. SwitchCheckedSetter returns Unit, so it passes.
        Intrinsics.checkNotNullExpressionValue(e, "invoke(...)");
    }
}
