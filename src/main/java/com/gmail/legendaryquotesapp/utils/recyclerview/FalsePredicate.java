/*
 * RxJava function that maps each input to false. The input must be a non-null Long.
 * ScrollDeadlineKt uses the shared INSTANCE to turn a timer tick into false.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class FalsePredicate<T, R> implements Function<T, R> {

    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public final boolean accept(Long it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return false;
    }

    @Override
    public R apply(T value) {
        return (R) Boolean.valueOf(accept((Long) value));
    }

}
