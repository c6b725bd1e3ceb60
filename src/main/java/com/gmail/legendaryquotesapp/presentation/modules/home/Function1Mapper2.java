/*
 * Lets an RxJava operator call a Kotlin Function1: apply passes its argument to invoke and hands
 * back whatever the function returns, without checks.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

// Maps each value through the wrapped function.
final class Function1Mapper2 implements Function {
    private final Function1 function;

    Function1Mapper2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
