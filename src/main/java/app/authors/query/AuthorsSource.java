/*
 * Declares a source that turns a stream of keyword arrays into an observable collection of author
 * lists.
 */
package app.authors.query;

import app.author.Author;
import app.collections.changes.ObservableCollection;

import java.util.List;

import io.reactivex.Observable;

public interface AuthorsSource {
  ObservableCollection<? extends List<Author>> fetchAuthors(Observable<String[]> keywordsStream);
}
