/*
 * Immutable page models for the quote info screen, one per page kind: an author page carrying a
 * quote, its pinned flag and change streams of the author's quotes and suggested quotes, and a
 * category page carrying a category name and a change stream of its quotes. Both kinds hold
 * per-quote Flowable<Boolean> flags in string-keyed maps for favorite, liked and has-note. Each
 * page exposes its pageId through the abstract getPageId. Both nested subclasses build the base
 * through the public DefaultConstructorMarker overload, and each gets value-style equals, hashCode
 * and toString over all its fields.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote;

import java.util.List;
import java.util.Map;

import app.collections.changes.ObservableCollection;
import app.quote.model.Quote;
import io.reactivex.Flowable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses must supply getPageId; both nested kinds below take it as their first constructor
 * argument.
 */
public abstract class QuoteInfoPage {

    /**
     * Page for one quote's author view: besides the quote it holds the pinned flag as a single
     * Flowable, three per-quote flag maps and two change streams of quote lists.
     */
    public static final class AuthorInfoPage extends QuoteInfoPage {
        private final ObservableCollection<? extends List<Quote>> authorQuotesChangeset;
        private final String pageId;
        private final Quote quote;
        private final Map<String, Flowable<Boolean>> quoteHasNoteById;
        private final Map<String, Flowable<Boolean>> isQuoteFavorite;
        private final Map<String, Flowable<Boolean>> isQuoteLiked;
        private final Flowable<Boolean> isQuotePinned;
        private final ObservableCollection<? extends List<Quote>> suggestedQuotesChangeset;

        /**
         * Wildcard parameter types let callers pass maps and collections of subtypes; all eight
         * arguments are null-checked first, so a null throws before any field is set.
         */
        public AuthorInfoPage(String pageId, Quote quote, Map<String, ? extends Flowable<Boolean>> isQuoteFavorite, Map<String, ? extends Flowable<Boolean>> isQuoteLiked, Flowable<Boolean> isQuotePinned, Map<String, ? extends Flowable<Boolean>> quoteHasNoteById, ObservableCollection<? extends List<? extends Quote>> authorQuotesChangeset, ObservableCollection<? extends List<? extends Quote>> suggestedQuotesChangeset) {
            // Calls the marker constructor with null; the marker's value is never read.
            super(null);
            Intrinsics.checkParameterIsNotNull(pageId, "pageId");
            Intrinsics.checkParameterIsNotNull(quote, "quote");
            Intrinsics.checkParameterIsNotNull(isQuoteFavorite, "isQuoteFavorite");
            Intrinsics.checkParameterIsNotNull(isQuoteLiked, "isQuoteLiked");
            Intrinsics.checkParameterIsNotNull(isQuotePinned, "isQuotePinned");
            Intrinsics.checkParameterIsNotNull(quoteHasNoteById, "quoteHasNoteById");
            Intrinsics.checkParameterIsNotNull(authorQuotesChangeset, "authorQuotesChangeset");
            Intrinsics.checkParameterIsNotNull(suggestedQuotesChangeset, "suggestedQuotesChangeset");
            this.pageId = pageId;
            this.quote = quote;
            // The double cast only drops the wildcard and makes no copy: the field holds the
            // caller's own map, so later changes to it show through this page. The same holds for
            // the other two maps and both changesets.
            this.isQuoteFavorite = (Map<String, Flowable<Boolean>>) (Map) isQuoteFavorite;
            this.isQuoteLiked = (Map<String, Flowable<Boolean>>) (Map) isQuoteLiked;
            this.isQuotePinned = isQuotePinned;
            this.quoteHasNoteById = (Map<String, Flowable<Boolean>>) (Map) quoteHasNoteById;
            this.authorQuotesChangeset = (ObservableCollection<? extends List<Quote>>) (ObservableCollection) authorQuotesChangeset;
            this.suggestedQuotesChangeset = (ObservableCollection<? extends List<Quote>>) (ObservableCollection) suggestedQuotesChangeset;
        }

        /**
         * Returns the stored pageId; equals, hashCode and toString read it through this getter
         * rather than the field.
         */
        @Override
        public String getPageId() {
            return this.pageId;
        }

        public final ObservableCollection<? extends List<Quote>> getAuthorQuotesChangeset() {
            return this.authorQuotesChangeset;
        }

        public final Quote getQuote() {
            return this.quote;
        }

        public final Map<String, Flowable<Boolean>> getQuoteHasNoteById() {
            return this.quoteHasNoteById;
        }

        public final ObservableCollection<? extends List<Quote>> getSuggestedQuotesChangeset() {
            return this.suggestedQuotesChangeset;
        }

        public final Map<String, Flowable<Boolean>> getIsQuoteFavorite() {
            return this.isQuoteFavorite;
        }

        public final Map<String, Flowable<Boolean>> getIsQuoteLiked() {
            return this.isQuoteLiked;
        }

        public final Flowable<Boolean> getIsQuotePinned() {
            return this.isQuotePinned;
        }

        @Override
        public boolean equals(Object obj) {
            // The same reference gives true; otherwise obj must be another AuthorInfoPage whose
            // eight fields all match under Intrinsics.areEqual, a null-safe equals. Maps compare
            // by entries under the Map contract, while Flowables and changesets compare by
            // whatever equals they define.
            if (this != obj) {
                if (obj instanceof AuthorInfoPage) {
                    AuthorInfoPage authorInfoPage = (AuthorInfoPage) obj;
                    return Intrinsics.areEqual(getPageId(), authorInfoPage.getPageId()) && Intrinsics.areEqual(this.quote, authorInfoPage.quote) && Intrinsics.areEqual(this.isQuoteFavorite, authorInfoPage.isQuoteFavorite) && Intrinsics.areEqual(this.isQuoteLiked, authorInfoPage.isQuoteLiked) && Intrinsics.areEqual(this.isQuotePinned, authorInfoPage.isQuotePinned) && Intrinsics.areEqual(this.quoteHasNoteById, authorInfoPage.quoteHasNoteById) && Intrinsics.areEqual(this.authorQuotesChangeset, authorInfoPage.authorQuotesChangeset) && Intrinsics.areEqual(this.suggestedQuotesChangeset, authorInfoPage.suggestedQuotesChangeset);
                }
            } else if (obj instanceof AuthorInfoPage) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // i holds the last field's hash. The constructor rejects nulls, so none of the zero
            // fallbacks below is taken for an instance it built.
            int i = 0;
            String pageId = getPageId();
            // A 31-multiplier chain over the same eight fields equals uses: each partial sum is
            // multiplied by 31 before the next hash is added, giving pageId·31^7 + quote·31^6 +
            // ... + suggestedQuotesChangeset, with int overflow wrapping silently. Using exactly
            // the fields of equals keeps equal pages on equal hashes.
            int withPageId = (pageId != null ? pageId.hashCode() : 0) * 31;
            Quote quote = this.quote;
            int withQuote = (withPageId + (quote != null ? quote.hashCode() : 0)) * 31;
            Map<String, Flowable<Boolean>> isQuoteFavorite = this.isQuoteFavorite;
            int withFavorite = (withQuote + (isQuoteFavorite != null ? isQuoteFavorite.hashCode() : 0)) * 31;
            Map<String, Flowable<Boolean>> isQuoteLiked = this.isQuoteLiked;
            int withLiked = (withFavorite + (isQuoteLiked != null ? isQuoteLiked.hashCode() : 0)) * 31;
            Flowable<Boolean> isQuotePinned = this.isQuotePinned;
            int withPinned = (withLiked + (isQuotePinned != null ? isQuotePinned.hashCode() : 0)) * 31;
            Map<String, Flowable<Boolean>> quoteHasNoteById = this.quoteHasNoteById;
            int withNotes = (withPinned + (quoteHasNoteById != null ? quoteHasNoteById.hashCode() : 0)) * 31;
            ObservableCollection<? extends List<Quote>> authorQuotesChangeset = this.authorQuotesChangeset;
            int withAuthorQuotes = (withNotes + (authorQuotesChangeset != null ? authorQuotesChangeset.hashCode() : 0)) * 31;
            ObservableCollection<? extends List<Quote>> suggestedQuotesChangeset = this.suggestedQuotesChangeset;
            if (suggestedQuotesChangeset != null) {
                i = suggestedQuotesChangeset.hashCode();
            }
            return withAuthorQuotes + i;
        }

        @Override
        public String toString() {
            // Lists every field by name; maps and changesets print through their own toString.
            return "AuthorInfoPage(pageId=" + getPageId() + ", quote=" + this.quote + ", isQuoteFavorite=" + this.isQuoteFavorite + ", isQuoteLiked=" + this.isQuoteLiked + ", isQuotePinned=" + this.isQuotePinned + ", quoteHasNoteById=" + this.quoteHasNoteById + ", authorQuotesChangeset=" + this.authorQuotesChangeset + ", suggestedQuotesChangeset=" + this.suggestedQuotesChangeset + ")";
        }
    }

    /**
     * Page listing the quotes of one category: its name, a change stream of those quotes and the
     * same three per-quote flag maps as the author page, but no single quote and no pinned flag.
     */
    public static final class CategoryQuotesPage extends QuoteInfoPage {
        private final String categoryName;
        private final ObservableCollection<? extends List<Quote>> quotesByCategoryChangeset;
        private final String pageId;
        private final Map<String, Flowable<Boolean>> quoteHasNoteById;
        private final Map<String, Flowable<Boolean>> isQuoteLiked;
        private final Map<String, Flowable<Boolean>> isQuoteFavorite;

        /**
         * All six arguments are null-checked before assignment; the three maps and the changeset
         * are kept by reference through the same wildcard-dropping casts as in AuthorInfoPage.
         */
        public CategoryQuotesPage(String pageId, String categoryName, ObservableCollection<? extends List<? extends Quote>> quotesByCategoryChangeset, Map<String, ? extends Flowable<Boolean>> quoteHasNoteById, Map<String, ? extends Flowable<Boolean>> isQuoteLiked, Map<String, ? extends Flowable<Boolean>> isQuoteFavorite) {
            super(null);
            Intrinsics.checkParameterIsNotNull(pageId, "pageId");
            Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
            Intrinsics.checkParameterIsNotNull(quotesByCategoryChangeset, "quotesByCategoryChangeset");
            Intrinsics.checkParameterIsNotNull(quoteHasNoteById, "quoteHasNoteById");
            Intrinsics.checkParameterIsNotNull(isQuoteLiked, "isQuoteLiked");
            Intrinsics.checkParameterIsNotNull(isQuoteFavorite, "isQuoteFavorite");
            this.pageId = pageId;
            this.categoryName = categoryName;
            this.quotesByCategoryChangeset = (ObservableCollection<? extends List<Quote>>) (ObservableCollection) quotesByCategoryChangeset;
            this.quoteHasNoteById = (Map<String, Flowable<Boolean>>) (Map) quoteHasNoteById;
            this.isQuoteLiked = (Map<String, Flowable<Boolean>>) (Map) isQuoteLiked;
            this.isQuoteFavorite = (Map<String, Flowable<Boolean>>) (Map) isQuoteFavorite;
        }

        @Override
        public String getPageId() {
            return this.pageId;
        }

        public final String getCategoryName() {
            return this.categoryName;
        }

        public final Map<String, Flowable<Boolean>> getQuoteHasNoteById() {
            return this.quoteHasNoteById;
        }

        public final ObservableCollection<? extends List<Quote>> getQuotesByCategoryChangeset() {
            return this.quotesByCategoryChangeset;
        }

        public final Map<String, Flowable<Boolean>> getIsQuoteFavorite() {
            return this.isQuoteFavorite;
        }

        public final Map<String, Flowable<Boolean>> getIsQuoteLiked() {
            return this.isQuoteLiked;
        }

        @Override
        public boolean equals(Object obj) {
            // Same shape as AuthorInfoPage.equals: the same reference gives true, otherwise
            // another CategoryQuotesPage must match on all six fields under null-safe comparison.
            if (this != obj) {
                if (obj instanceof CategoryQuotesPage) {
                    CategoryQuotesPage categoryQuotesPage = (CategoryQuotesPage) obj;
                    return Intrinsics.areEqual(getPageId(), categoryQuotesPage.getPageId()) && Intrinsics.areEqual(this.categoryName, categoryQuotesPage.categoryName) && Intrinsics.areEqual(this.quotesByCategoryChangeset, categoryQuotesPage.quotesByCategoryChangeset) && Intrinsics.areEqual(this.quoteHasNoteById, categoryQuotesPage.quoteHasNoteById) && Intrinsics.areEqual(this.isQuoteLiked, categoryQuotesPage.isQuoteLiked) && Intrinsics.areEqual(this.isQuoteFavorite, categoryQuotesPage.isQuoteFavorite);
                }
            } else if (obj instanceof CategoryQuotesPage) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = 0;
            String pageId = getPageId();
            // A six-field 31 chain: pageId ends up weighted by 31^5 and isQuoteFavorite by 1. For
            // example, if pageId hashed to 1 and every other field to 0, the result would be 31^5
            // = 28,629,151.
            int withPageId = (pageId != null ? pageId.hashCode() : 0) * 31;
            String categoryName = this.categoryName;
            int withCategoryName = (withPageId + (categoryName != null ? categoryName.hashCode() : 0)) * 31;
            ObservableCollection<? extends List<Quote>> quotesByCategoryChangeset = this.quotesByCategoryChangeset;
            int withQuotes = (withCategoryName + (quotesByCategoryChangeset != null ? quotesByCategoryChangeset.hashCode() : 0)) * 31;
            Map<String, Flowable<Boolean>> quoteHasNoteById = this.quoteHasNoteById;
            int withNotes = (withQuotes + (quoteHasNoteById != null ? quoteHasNoteById.hashCode() : 0)) * 31;
            Map<String, Flowable<Boolean>> isQuoteLiked = this.isQuoteLiked;
            int withLiked = (withNotes + (isQuoteLiked != null ? isQuoteLiked.hashCode() : 0)) * 31;
            Map<String, Flowable<Boolean>> isQuoteFavorite = this.isQuoteFavorite;
            if (isQuoteFavorite != null) {
                i = isQuoteFavorite.hashCode();
            }
            return withLiked + i;
        }

        @Override
        public String toString() {
            // Field order here matches equals and hashCode.
            return "CategoryQuotesPage(pageId=" + getPageId() + ", categoryName=" + this.categoryName + ", quotesByCategoryChangeset=" + this.quotesByCategoryChangeset + ", quoteHasNoteById=" + this.quoteHasNoteById + ", isQuoteLiked=" + this.isQuoteLiked + ", isQuoteFavorite=" + this.isQuoteFavorite + ")";
        }
    }

    /**
     * The no-argument constructor is private; the subclasses in this file go through the public
     * DefaultConstructorMarker overload instead.
     */
    private QuoteInfoPage() {
    }

    /**
     * Both nested pages implement this by returning the pageId given to their constructor; it is
     * the only method the base class declares.
     */
    public abstract String getPageId();

    /**
     * Ignores the marker and only delegates to the private constructor, so callers pass null.
     */
    public QuoteInfoPage(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
