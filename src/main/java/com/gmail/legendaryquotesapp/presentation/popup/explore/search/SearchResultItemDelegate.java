/*
 * Item module for quote search results. It names the layout to inflate and builds a
 * SearchResultViewHolder for each view.
 */
package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;

public final class SearchResultItemDelegate implements ItemModule<QuoteItem> {

    @Override
    public ViewBinder<QuoteItem> createBinder(View view, Function0<Integer> positionProvider) {
        return new SearchResultViewHolder(view, positionProvider);
    }

    @Override
    public ViewBinder<QuoteItem> createBinder(View view) {
        // Without a given provider, the holder gets DefaultPositionProvider, which always reports
        // 0, so a handle touch dispatches position 0.
        return new SearchResultViewHolder(view, DefaultPositionProvider.INSTANCE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_popup_window_explore_quotes_search_results_sort;
    }
}
