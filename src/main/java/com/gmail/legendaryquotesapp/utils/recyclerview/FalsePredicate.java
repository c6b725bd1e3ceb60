package com.gmail.legendaryquotesapp.utils.recyclerview;

import m.a.h0.k_2;

import p.g0.d.p_2;

/**
 * Maps every timer tick to false, whatever its value.
 */
final class FalsePredicate<T, R> implements k_2<T, R> {

    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public final boolean accept(Long it) {
        p_2.h(it, "it");
        return false;
    }

    @Override
    public R apply(T value) {
        // The input must be a Long, or the cast throws.
        return (R) Boolean.valueOf(accept((Long) value));
    }

}
