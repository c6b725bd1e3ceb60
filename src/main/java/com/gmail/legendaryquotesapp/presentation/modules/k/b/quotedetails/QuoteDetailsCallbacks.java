/*
 * Declares the events that quote-detail items report to their host. QuoteDetailsViewHolder raises
 * continue-reading clicks, passing the current quote id, and image-load failures.
 */
package com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails;

public interface QuoteDetailsCallbacks {

    void onCategoryClick(String category);

    void onQuoteClick(String quoteId);

    void onContinueReadingClick(String quoteId);

    void onAuthorImageLoadError();

    void onBackgroundImageLoadError();

    void onShareClicked(String quoteId);

    void onToggleFavoriteClicked(String quoteId);
}
