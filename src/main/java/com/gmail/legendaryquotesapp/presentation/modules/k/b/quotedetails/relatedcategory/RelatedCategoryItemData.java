/*
 * Value object wrapping one Category for a related-category list item. Equality, hash and toString
 * depend only on the category, so two items are equal exactly when their categories are.
 */
package com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.relatedcategory;

import app.categories.Category;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedCategoryItemData {

    private final Category category;

    public RelatedCategoryItemData(Category category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        this.category = category;
    }

    public final Category getCategory() {
        return this.category;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RelatedCategoryItemData) {
                RelatedCategoryItemData otherData = (RelatedCategoryItemData)other;
                if (Intrinsics.areEqual(this.category, otherData.category)) {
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
        Category category = this.category;
        // Equal to the category's own hash, which matches equals. The 0 branch cannot occur
        // because the constructor rejects null.
        return category != null ? category.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RelatedCategoryItemData(category=" + this.category + ")";
    }
}
