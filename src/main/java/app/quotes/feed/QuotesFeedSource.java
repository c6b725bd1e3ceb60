/*
 * Declares a source that turns a stream of keyword arrays into an observable collection of quote
 * lists.
 */
package app.quotes.feed;

import app.collections.changes.ObservableCollection;
import app.quote.model.Quote;

import java.util.List;

import io.reactivex.Observable;

public interface QuotesFeedSource {
  ObservableCollection<? extends List<Quote>> fetchQuotes(Observable<String[]> keywordsStream);
}
