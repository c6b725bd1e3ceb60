package com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested;

import app.quote.model.Quote;
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteItemSource;
import m.a.h_2;
import m.a.r_2;

/**
 * Item model for one quote row in the suggested section. It holds the quote, note and favorite
 * streams and whether the author is shown.
 */
public final class QuoteInfoItemData implements QuoteItemSource {
    private final Quote quote;
    private final r_2<Boolean> hasRelatedNote;
    private final h_2<Boolean> isFavorite;
    private final boolean authorVisible;

    // isLiked is accepted but not kept by this item.
    public QuoteInfoItemData(Quote quote, r_2<Boolean> hasRelatedNote, h_2<Boolean> isFavorite,
            h_2<Boolean> isLiked, boolean authorVisible) {
        this.quote = quote;
        this.hasRelatedNote = hasRelatedNote;
        this.isFavorite = isFavorite;
        this.authorVisible = authorVisible;
    }

    /**
     * Shorter form that always shows the author.
     */
    public QuoteInfoItemData(Quote quote, r_2<Boolean> hasRelatedNote, h_2<Boolean> isFavorite,
            h_2<Boolean> isLiked) {
        this(quote, hasRelatedNote, isFavorite, isLiked, true);
    }

    @Override
    public r_2<Boolean> getHasRelatedNote() {
        return hasRelatedNote;
    }

    @Override
    public Quote getQuote() {
        return quote;
    }

    public final boolean getAuthorVisible() {
        return authorVisible;
    }

    public final h_2<Boolean> isFavorite() {
        return isFavorite;
    }
}
