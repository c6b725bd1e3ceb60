package com.gmail.legendaryquotesapp.presentation.modules.explore;

import com.gmail.legendaryquotesapp.utils.recyclerview.ScrollDeadlineKt;

/**
 * Turns a list tab into a stream of whether its RecyclerView has scrolled past its start; the flag
 * falls back to false 3000 ms after it last changed, with the other parameters left at their defaults.
 */
final class ScrolledPastThresholdMapper<T, R> implements io.reactivex.functions.Function<ExploreListView, io.reactivex.Observable<Boolean>> {
    public static final ScrolledPastThresholdMapper INSTANCE = new ScrolledPastThresholdMapper<>();

    ScrolledPastThresholdMapper() {
    }

    @Override
    public final io.reactivex.Observable<Boolean> apply(ExploreListView scrollableContentFragment) {
        return ScrollDeadlineKt.scrollPastPositionWithDeadline$default(scrollableContentFragment.getRecyclerView(), 3000L, 0, 0, 6, null);
    }
}
