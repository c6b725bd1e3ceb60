/*
 * Contract for loading an observable quote list for one category id.
 */
package app.quote.feed;

import app.collections.changes.ObservableCollection;
import app.quote.model.Quote;
import java.util.List;

public interface CategoryQuotesSource {
   ObservableCollection<? extends List<Quote>> loadByCategory(String categoryId);
}
