/*
 * Lets a Kotlin one-argument function that returns Boolean serve as an RxJava Predicate.
 */
package com.gmail.legendaryquotesapp.services.maintenance;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PredicateAdapter implements Predicate {
    private final Function1 function;

    PredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p1) {
        Object result = this.function.invoke(p1);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        // The result is cast to Boolean, so a function returning anything else throws
        // ClassCastException here.
        return ((Boolean) result).booleanValue();
    }
}
