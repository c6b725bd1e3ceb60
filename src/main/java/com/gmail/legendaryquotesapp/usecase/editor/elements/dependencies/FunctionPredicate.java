/*
 * Adapts a Kotlin Function1 to an RxJava Predicate: test invokes the function and unboxes its
 * result, throwing if it returns null and failing with ClassCastException if it returns anything
 * other than a Boolean.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionPredicate implements Predicate {
    private final Function1 function;

    FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        Object invoke = function.invoke(value);
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
