/*
 * Row model for a quote in the suggested section: the quote, a stream telling whether it has a
 * related note, a stream telling whether it is a favorite, and a flag for showing the author. The
 * four-argument constructor shows the author by default. The quote and the note stream are exposed
 * through QuoteItemSource so shared quote-item code can read them.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested;

import app.quote.model.Quote;
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteItemSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;

public final class QuoteInfoItemData implements QuoteItemSource {
    private final Quote quote;
    /**
     * Note state arrives as an Observable while favorite state below is a Flowable; the view
     * holder subscribes to the favorite stream on each bind.
     */
    private final Observable<Boolean> hasRelatedNote;
    private final Flowable<Boolean> isFavorite;
    /**
     * When false, the view holder hides the author name and image and its author getters return
     * null.
     */
    private final boolean authorVisible;

    // isLiked is accepted but not kept by this item.
    public QuoteInfoItemData(Quote quote, Observable<Boolean> hasRelatedNote, Flowable<Boolean> isFavorite,
            Flowable<Boolean> isLiked, boolean authorVisible) {
        this.quote = quote;
        this.hasRelatedNote = hasRelatedNote;
        this.isFavorite = isFavorite;
        this.authorVisible = authorVisible;
    }

    public QuoteInfoItemData(Quote quote, Observable<Boolean> hasRelatedNote, Flowable<Boolean> isFavorite,
            Flowable<Boolean> isLiked) {
        this(quote, hasRelatedNote, isFavorite, isLiked, true);
    }

    @Override
    public Observable<Boolean> getHasRelatedNote() {
        return hasRelatedNote;
    }

    @Override
    public Quote getQuote() {
        return quote;
    }

    public final boolean getAuthorVisible() {
        return authorVisible;
    }

    public final Flowable<Boolean> isFavorite() {
        return isFavorite;
    }
}
