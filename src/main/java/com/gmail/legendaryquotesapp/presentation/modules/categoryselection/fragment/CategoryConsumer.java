/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, and the fragment uses it to pass
 * each emitted CategorySelectionData to the binder.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class CategoryConsumer implements Consumer {
    private final Function1 function;

    CategoryConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
