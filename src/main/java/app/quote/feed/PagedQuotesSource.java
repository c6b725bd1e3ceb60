/*
 * Contract for loading an observable quote list from a source id, a page index and a filter
 * string.
 */
package app.quote.feed;

import app.collections.changes.ObservableCollection;
import app.quote.model.Quote;
import java.util.List;

public interface PagedQuotesSource {
   ObservableCollection<? extends List<Quote>> loadPage(String sourceId, int pageIndex, String filter);
}
