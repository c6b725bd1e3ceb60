/*
 * Wraps the list of categories an update returned, with value equality over that list.
 */
package app.categories;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatedCategoriesResult {

  private final List<Category> categories;

  public UpdatedCategoriesResult(List<? extends Category> categories) {
    // Throws at once on null, so categories is never null after construction.
    Intrinsics.checkParameterIsNotNull(categories, "categories");
    // Keeps the caller's list itself rather than a copy, so later changes to that list show
    // through here.
    this.categories = (List<Category>) categories;
  }

  public final List<Category> getCategories() {
    return this.categories;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      // Equal when both hold equal lists, compared element by element by List.equals.
      if (other instanceof UpdatedCategoriesResult) {
        UpdatedCategoriesResult result = (UpdatedCategoriesResult) other;
        if (Intrinsics.areEqual(this.categories, result.categories)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    List<Category> categories = this.categories;
    return categories != null ? categories.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "UpdatedCategoriesResult(categories=" + this.categories + ")";
  }
}
