/*
 * Diff rules for the selected-results list: items match by id, and contents match by text alone.
 */
package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import androidx.recyclerview.widget.DiffUtil;

import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsDiffCallback extends DiffUtil.ItemCallback<QuoteItem> {

    SearchResultsDiffCallback() {}

    @Override
    public boolean areContentsTheSame(QuoteItem oldItem, QuoteItem newItem) {
        // Only the text is compared, so a change to any other field of a matched item is not seen
        // as a content change.
        return Intrinsics.areEqual(oldItem.getText(), newItem.getText());
    }

    @Override
    public boolean areItemsTheSame(QuoteItem oldItem, QuoteItem newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
