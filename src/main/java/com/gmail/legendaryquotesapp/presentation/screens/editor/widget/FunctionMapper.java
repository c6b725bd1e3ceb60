/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose apply returns whatever the
 * wrapped function returns for the item, with no null check.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

final class FunctionMapper implements Function {
    @NotNull
    private final Function1 function;

    FunctionMapper(@NotNull Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return this.function.invoke(p0);
    }
}
