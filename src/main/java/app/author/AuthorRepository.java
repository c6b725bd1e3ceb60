package app.author;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;
import app.quote.model.Quote;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import m.a.r_2;
import m.a.y;

public interface AuthorRepository {
  <T extends List<? extends Author>> m.a.b saveAuthors(T authors);
  /**
   * Emits the matching author ids again every time the query results change.
   */
  r_2<String[]> observeAuthorIds(Query<AuthorQuery> authorsQuery);
  /**
   * The flag is passed on to the changeset collection builder.
   */
  y<? extends ObservableCollection<? extends List<Author>>> queryAuthors(Query<AuthorQuery> authorsQuery, boolean isInitial);
  /**
   * Compares the results of two queries and reports how the collection differs between them.
   */
  y<CollectionChanges> collectionChanges(Query<AuthorQuery> previousQuery, Query<AuthorQuery> currentQuery);
  y<String[]> findAuthorIds(Query<AuthorQuery> authorsQuery);
  /**
   * Keys are author ids; each value is the quotes to store for that author.
   */
  m.a.b saveQuotes(Map<String, ? extends Collection<? extends Quote>> quotesByAuthor);
}
