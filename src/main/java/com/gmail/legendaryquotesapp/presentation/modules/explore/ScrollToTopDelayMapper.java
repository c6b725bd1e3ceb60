package com.gmail.legendaryquotesapp.presentation.modules.explore;

import java.util.concurrent.TimeUnit;

import app.binding.recyclerview.RecyclerViewExtensionsKt;

/**
 * Scrolls a list tab back to position 0, using 500 ms as the time argument; the mapper completes
 * when the scroll does.
 */
final class ScrollToTopDelayMapper<T, R> implements m.a.h0.k_2<ExploreListView, m.a.f_2> {
    public static final ScrollToTopDelayMapper INSTANCE = new ScrollToTopDelayMapper<>();

    ScrollToTopDelayMapper() {
    }

    @Override
    public final m.a.b apply(ExploreListView it) {
        return RecyclerViewExtensionsKt.scrollToPosition$default(it.getRecyclerView(), 0, 500L, TimeUnit.MILLISECONDS, false, 8, null);
    }
}
