/*
 * Gson-mapped holder for a map of String keys to Boolean values, read from the "ids" JSON key,
 * with equality by value over that map.
 */
package app.profile.changes;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedCategoriesEntry {

  @SerializedName("ids")
  private Map<String, Boolean> ids;

  public final Map<String, Boolean> getIds() {
    return this.ids;
  }

  /**
   * Equality and hashing depend on the map alone: two entries with null maps are equal, and each
   * hashes to 0.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SelectedCategoriesEntry) {
        SelectedCategoriesEntry entry = (SelectedCategoriesEntry) other;
        if (Intrinsics.areEqual(this.ids, entry.ids)) {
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
    Map<String, Boolean> ids = this.ids;
    return ids != null ? ids.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "SelectedCategoriesEntry(ids=" + this.ids + ")";
  }
}
