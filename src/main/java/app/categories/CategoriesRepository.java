package app.categories;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;
import m.a.h_2;
import m.a.r_2;
import m.a.y;

/**
 * Storage and query contract for categories; write operations return a completion type, reads
 * return reactive sources.
 */
public interface CategoriesRepository {

  y<UpdatedCategoriesResult> fetchUpdatedCategories();

  <T extends List<? extends Category>> m.a.b saveCategories(
      T categories);

  /**
   * Emits the row changes between the results of two queries, so a list can update in place.
   */
  y<CollectionChanges> diffCategories(
      Query<CategoriesQuery> previousCategoriesQuery,
      Query<CategoriesQuery> newCategoriesQuery);

  /**
   * Multi-value stream of id arrays, unlike observeCategoryIds, which emits once.
   */
  r_2<String[]> queryCategoryIds(
      CategoriesQuery query);

  y<String[]> observeCategoryIds(
      CategoriesQuery query);

  y<? extends ObservableCollection<? extends List<Category>>> queryCategories(
      Query<CategoriesQuery> categoriesQuery,
      boolean observeChanges);

  h_2<? extends List<Category>> getCategories();

  y<? extends List<String>> getCategoryIds();
}
