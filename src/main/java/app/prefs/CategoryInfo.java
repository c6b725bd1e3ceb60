/*
 * Immutable value pairing a Category with a selection flag. Its equals, hashCode and toString are
 * all derived from both fields, so instances compare by content.
 */
package app.prefs;

import app.categories.Category;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryInfo {
    private final Category category;
    private final boolean isSelected;

    public CategoryInfo(Category category, boolean selected) {
        // Rejects a null category at construction, so the null branch in hashCode is not reached
        // through this constructor.
        Intrinsics.checkParameterIsNotNull(category, "category");
        this.category = category;
        this.isSelected = selected;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CategoryInfo) {
                CategoryInfo that = (CategoryInfo) object;
                if (Intrinsics.areEqual(this.category, that.category) && this.isSelected == that.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Category category = this.category;
        int hashCode;
        // Combines as categoryHash * 31 + (selected ? 1 : 0); for a category hashing to 10 with
        // selected true, the result is 311.
        hashCode = (category != null ? category.hashCode() : 0) * 31;
        int isSelected = this.isSelected ? 1 : 0;
        if (isSelected != 0) {
            isSelected = 1;
        }
        return isSelected + hashCode;
    }

    @Override
    public String toString() {
        return "CategoryInfo(category=" + this.category + ", isSelected=" + this.isSelected + ")";
    }
}
