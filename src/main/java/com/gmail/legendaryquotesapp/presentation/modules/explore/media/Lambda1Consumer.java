/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept calls the function and discards its
 * result after checking that the result is non-null; MediaListViewModel wraps its error logger
 * this way.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class Lambda1Consumer implements Consumer {
    private final Function1 function;

    Lambda1Consumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(p0), "invoke(...)");
    }
}
