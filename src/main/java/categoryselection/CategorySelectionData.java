/*
 * Input for CategoryListBinder.bind: a map from each category to the stream of its selected state.
 */
package categoryselection;

import app.categories.Category;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectionData {

    private final Map<Category, io.reactivex.Flowable<Boolean>> categories;

    public CategorySelectionData(Map<Category, ? extends io.reactivex.Flowable<Boolean>> categories) {
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        // Stores the caller's map as is, without copying; the cast only narrows the wildcard value
        // type.
        this.categories = (Map<Category, io.reactivex.Flowable<Boolean>>) categories;
    }

    public final Map<Category, io.reactivex.Flowable<Boolean>> getCategories() {
        return this.categories;
    }

    /**
     * Equality is map equality, so identical categories paired with different stream objects are
     * not equal.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategorySelectionData) {
                CategorySelectionData other = (CategorySelectionData) o;
                if (Intrinsics.areEqual(this.categories, other.categories)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the map's own hash, matching the map-based equals.
     */
    public int hashCode() {
        Map categories = this.categories;
        return categories != null ? categories.hashCode() : 0;
    }

    public String toString() {
        return "CategorySelectionData(categories=" + this.categories + ")";
    }


}
