/*
 * Declares the remote source of updated categories as a single-emission Rx call.
 */
package app.categories;

import io.reactivex.Single;

public interface CategoriesApi {

  Single<UpdatedCategoriesResult> fetchUpdatedCategories();
}
