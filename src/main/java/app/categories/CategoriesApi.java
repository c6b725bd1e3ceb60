package app.categories;

import m.a.y;

public interface CategoriesApi {

  /**
   * Single emission of the updated category list; the concrete fetch lives in the implementation.
   */
  y<UpdatedCategoriesResult> fetchUpdatedCategories();
}
