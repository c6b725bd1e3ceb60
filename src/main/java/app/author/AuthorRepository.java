/*
 * Storage contract for authors: saving authors and per-author quotes as Completables, and reading
 * ids, live collections or the changes between two queries as Single or Observable results.
 */
package app.author;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;
import app.quote.model.Quote;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface AuthorRepository {
  <T extends List<? extends Author>> io.reactivex.Completable saveAuthors(T authors);
  /**
   * Emits id arrays again whenever the data changes, while findAuthorIds answers only once.
   */
  Observable<String[]> observeAuthorIds(Query<AuthorQuery> authorsQuery);
  Single<? extends ObservableCollection<? extends List<Author>>> queryAuthors(Query<AuthorQuery> authorsQuery, boolean isInitial);
  Single<CollectionChanges> collectionChanges(Query<AuthorQuery> previousQuery, Query<AuthorQuery> currentQuery);
  Single<String[]> findAuthorIds(Query<AuthorQuery> authorsQuery);
  io.reactivex.Completable saveQuotes(Map<String, ? extends Collection<? extends Quote>> quotesByAuthor);
}
