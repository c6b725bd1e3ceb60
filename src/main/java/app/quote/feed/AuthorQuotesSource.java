/*
 * Contract for loading an observable quote list for one author id, given an array of quote ids to
 * filter.
 */
package app.quote.feed;

import app.collections.changes.ObservableCollection;
import app.quote.model.Quote;
import java.util.List;

public interface AuthorQuotesSource {
   ObservableCollection<? extends List<Quote>> loadByAuthor(String authorId, String[] filterQuoteIds);
}
