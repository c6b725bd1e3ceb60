/*
 * Adapts a Kotlin Function1 to RxJava's Function; apply forwards each value to invoke and returns
 * its result unchanged, with no null check.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

// Maps each value through the wrapped function.
final class Function1Mapper implements Function {
    private final Function1 function;

    Function1Mapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
