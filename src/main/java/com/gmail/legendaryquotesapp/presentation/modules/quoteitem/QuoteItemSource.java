/*
 * Supplies a row's quote and a stream of whether a note is attached; QuoteItemPresenter subscribes
 * to that stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quoteitem;

import app.quote.model.Quote;
import io.reactivex.Observable;

public interface QuoteItemSource {
  Quote getQuote();

  Observable<Boolean> getHasRelatedNote();
}
