/*
 * Declares a source that maps a stream of keyword arrays to an observable collection of category
 * lists.
 */
package app.quotes.category;

import app.categories.Category;
import app.collections.changes.ObservableCollection;

import java.util.List;

import io.reactivex.Observable;

public interface CategoriesSource {
  ObservableCollection<? extends List<Category>> fetchCategories(Observable<String[]> keywordsStream);
}
