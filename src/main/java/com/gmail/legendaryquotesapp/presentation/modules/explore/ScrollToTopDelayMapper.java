/*
 * Maps a list tab to a Completable that smooth-scrolls its RecyclerView to position 0, passing a
 * 500 ms deadline to the scroll helper.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import java.util.concurrent.TimeUnit;

import app.binding.recyclerview.RecyclerViewExtensionsKt;

/**
 * Stateless singleton, shared through INSTANCE.
 */
final class ScrollToTopDelayMapper<T, R> implements io.reactivex.functions.Function<ExploreListView, io.reactivex.CompletableSource> {
    public static final ScrollToTopDelayMapper INSTANCE = new ScrollToTopDelayMapper<>();

    ScrollToTopDelayMapper() {
    }

    @Override
    public final io.reactivex.Completable apply(ExploreListView it) {
        return RecyclerViewExtensionsKt.smoothScrollToPositionWithDeadline$default(it.getRecyclerView(), 0, 500L, TimeUnit.MILLISECONDS, false, 8, null);
    }
}
