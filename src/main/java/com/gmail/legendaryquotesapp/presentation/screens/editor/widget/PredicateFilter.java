/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate; test runs the function, throws
 * if the result is null, and unboxes it as a Boolean, so any other result type fails the cast.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class PredicateFilter implements Predicate {
    @NotNull
    private final Function1 function;

    PredicateFilter(@NotNull Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        Object result = this.function.invoke(p0);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        return ((Boolean) result).booleanValue();
    }
}
