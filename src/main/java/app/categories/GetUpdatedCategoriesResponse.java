/*
 * Holds the JSON body of an updated-categories response as Gson maps it, with value equality over
 * the category list.
 */
package app.categories;

import java.util.List;

import app.remote.RemoteCategory;
import kotlin.jvm.internal.Intrinsics;

public final class GetUpdatedCategoriesResponse {

  /**
   * Gson fills this from the "categories" key; when the key is absent the field stays null.
   */
  @com.google.gson.annotations.SerializedName("categories")
  private List<RemoteCategory> categories;

  public final List<RemoteCategory> getCategories() {
    return this.categories;
  }

  @Override
  public boolean equals(Object other) {
    // Two responses are equal when their lists are equal, with both null counting as equal;
    // areEqual handles the null case.
    if (this != other) {
      if (other instanceof GetUpdatedCategoriesResponse) {
        GetUpdatedCategoriesResponse response = (GetUpdatedCategoriesResponse) other;
        if (Intrinsics.areEqual(this.categories, response.categories)) {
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
    List<RemoteCategory> categories = this.categories;
    // A null list hashes to 0, which keeps hashCode consistent with equals for responses without
    // categories.
    return categories != null ? categories.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "GetUpdatedCategoriesResponse(categories=" + this.categories + ")";
  }
}
