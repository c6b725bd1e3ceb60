/*
 * Maps the remaining selection count to true once it is zero or less: 2 gives false, while 0 or -1
 * gives true.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment;

import io.reactivex.functions.Function;

final class RemainingZeroPredicate implements Function<Integer, Boolean> {
    public static final RemainingZeroPredicate INSTANCE = new RemainingZeroPredicate();

    @Override
    public Boolean apply(Integer it) {
        return it.intValue() <= 0;
    }
}
