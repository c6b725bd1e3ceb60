/*
 * Defines the category data contract: fetching updates from a remote source, storing them, and
 * reading categories and ids either once or as streams.
 */
package app.categories;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface CategoriesRepository {

  Single<UpdatedCategoriesResult> fetchUpdatedCategories();

  <T extends List<? extends Category>> io.reactivex.Completable updateCategories(
      T categories);

  /**
   * Emits the change set between the results of two queries once.
   */
  Single<CollectionChanges> diffCategories(
      Query<CategoriesQuery> previousCategoriesQuery,
      Query<CategoriesQuery> newCategoriesQuery);

  /**
   * Multi-value stream of id arrays, unlike getCategoryIds, which emits once.
   */
  Observable<String[]> observeCategoryIds(
      CategoriesQuery query);

  Single<String[]> getCategoryIds(
      CategoriesQuery query);

  Single<? extends ObservableCollection<? extends List<Category>>> queryCategories(
      Query<CategoriesQuery> categoriesQuery,
      boolean observeChanges);

  /**
   * Stream of the whole category list; the Realm implementation's observeCategoryIds treats each
   * emission as a change signal.
   */
  Flowable<? extends List<Category>> getCategories();

  /**
   * Ids of every category, with no filtering.
   */
  Single<? extends List<String>> getCategoryIds();
}
