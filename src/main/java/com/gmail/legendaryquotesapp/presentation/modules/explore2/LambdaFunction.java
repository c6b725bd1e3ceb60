/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so apply returns whatever the
 * wrapped function returns, with no null check.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class LambdaFunction
implements Function {
    private final Function1 function;

    LambdaFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object object) {
        return this.function.invoke(object);
    }
}
