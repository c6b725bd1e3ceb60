/*
 * Immutable values naming a quote info page: either the author page for one quote, or the category
 * page for a category id and name. Both subclasses build the base through the
 * DefaultConstructorMarker overload with null, and each defines equals, hashCode and toString over
 * all its fields.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote;

import app.quote.model.Quote;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuoteInfoPageDescription {

    public static final class AuthorInfoPageDescription extends QuoteInfoPageDescription {
        private final Quote quote;

        /**
         * Throws on a null quote, so the field is always set for instances built here.
         */
        public AuthorInfoPageDescription(Quote quote) {
            super(null);
            Intrinsics.checkParameterIsNotNull(quote, "quote");
            this.quote = quote;
        }

        public final Quote getQuote() {
            return this.quote;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // The same reference gives true; otherwise obj must be an
                // AuthorInfoPageDescription whose quote matches under null-safe
                // Intrinsics.areEqual.
                return (obj instanceof AuthorInfoPageDescription) && Intrinsics.areEqual(this.quote, ((AuthorInfoPageDescription) obj).quote);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Quote quote = this.quote;
            // Reuses the quote's own hash, so descriptions with equal quotes hash alike.
            return quote != null ? quote.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "AuthorInfoPageDescription(quote=" + this.quote + ")";
        }
    }

    public static final class CategoryQuotesPageDescription extends QuoteInfoPageDescription {
        private final String categoryId;
        private final String categoryName;

        public CategoryQuotesPageDescription(String categoryId, String categoryName) {
            super(null);
            Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
            Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
            this.categoryId = categoryId;
            this.categoryName = categoryName;
        }

        public final String getCategoryId() {
            return this.categoryId;
        }

        public final String getCategoryName() {
            return this.categoryName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Both categoryId and categoryName must match; two descriptions with the same id
                // but different names are unequal.
                return (obj instanceof CategoryQuotesPageDescription) && Intrinsics.areEqual(this.categoryId, ((CategoryQuotesPageDescription) obj).categoryId) && Intrinsics.areEqual(this.categoryName, ((CategoryQuotesPageDescription) obj).categoryName);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String categoryId = this.categoryId;
            int i = 0;
            // For example, with categoryId "a" (hash 97) and categoryName "b" (hash 98), the
            // result is 97·31 + 98 = 3105.
            int withCategoryId = (categoryId != null ? categoryId.hashCode() : 0) * 31;
            String categoryName = this.categoryName;
            if (categoryName != null) {
                i = categoryName.hashCode();
            }
            return withCategoryId + i;
        }

        @Override
        public String toString() {
            return "CategoryQuotesPageDescription(categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ")";
        }
    }

    private QuoteInfoPageDescription() {
    }

    /**
     * The marker is ignored; it only reaches the private constructor.
     */
    public QuoteInfoPageDescription(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
