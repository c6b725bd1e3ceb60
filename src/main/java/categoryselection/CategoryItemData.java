/*
 * Immutable pair of a category and a stream of its selected state. CategoryListBinder builds one
 * per map entry, and CategoryItemViewHolder renders it and subscribes to the stream on bind.
 */
package categoryselection;

import app.categories.Category;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemData {

    private final Category category;

    /**
     * Emits the selection state; the view holder sets its checkbox from each emission and animates
     * only on a change.
     */
    private final io.reactivex.Flowable<Boolean> isSelected;

    public CategoryItemData(Category category, io.reactivex.Flowable<Boolean> isSelected) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(isSelected, "isSelected");
        this.category = category;
        this.isSelected = isSelected;
    }

    public final Category getCategory() {
        return this.category;
    }

    public final io.reactivex.Flowable<Boolean> getIsSelected() {
        return this.isSelected;
    }

    /**
     * Compares the Flowable objects themselves, not the values they emit, so two items with the
     * same category but separate streams are unequal.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryItemData) {
                CategoryItemData other = (CategoryItemData) o;
                if (Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.isSelected, other.isSelected)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Hash is the category hash times 31 plus the stream hash, e.g. hashes 2 and 5 give 67.
     */
    public int hashCode() {
        Category cat = this.category;
        int result = (cat != null ? cat.hashCode() : 0) * 31;
        io.reactivex.Flowable selected = this.isSelected;
        return result + (selected != null ? selected.hashCode() : 0);
    }

    public String toString() {
        return "CategoryItemData(category=" + this.category + ", isSelected=" + this.isSelected + ")";
    }
}
