/*
 * Models the rows of the explore list as a closed family of immutable value types: a quote row
 * with trend and state streams, a section header holding a title id, and a search-result row. Each
 * type compares and hashes by all of its fields, in the style of a Kotlin data class. Because
 * Observable does not override equals, two rows are equal only when they carry the same quote and
 * the very same stream instances. Constructors reject null for every reference field.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import android.graphics.Bitmap;

import app.quote.model.Quote;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItemData {

    /**
     * Private, so only the three nested classes here can extend ListItemData, and code that
     * branches on the row type only has to handle those three.
     */
    private ListItemData() {
    }

    /**
     * A quote row that carries trend metadata plus live streams for contributor, background,
     * offset, favorite and note state. It implements QuoteItem with Quote as the resource type,
     * and hasNote is its only accessor outside that interface.
     */
    public static final class QuoteItemData extends ListItemData implements QuoteItem<Quote> {
        private final Quote resource;
        private final TrendType trendType;
        private final Observable<ResourceTrendInfo> trendInfoObservable;
        private final Observable<Boolean> isContributor;
        private final TrendResourceType resourceType;
        private final String resourceId;
        private final Observable<Bitmap> backgroundBitmap;
        private final Observable<Object> itemOffsetsChangeNotification;
        private final Observable<Boolean> isFavorite;
        private final Observable<Boolean> hasNote;

        @Override
        public Quote getResource() {
            return this.resource;
        }

        @Override
        public TrendType getTrendType() {
            return this.trendType;
        }

        @Override
        public Observable<ResourceTrendInfo> getTrendInfoObservable() {
            return this.trendInfoObservable;
        }

        @Override
        public Observable<Boolean> isContributor() {
            return this.isContributor;
        }

        @Override
        public TrendResourceType getResourceType() {
            return this.resourceType;
        }

        @Override
        public String getResourceId() {
            return this.resourceId;
        }

        @Override
        public Observable<Object> getItemOffsetsChangeNotification() {
            return this.itemOffsetsChangeNotification;
        }

        @Override
        public Observable<Bitmap> getBackgroundBitmap() {
            return this.backgroundBitmap;
        }

        @Override
        public Observable<Boolean> isFavorite() {
            return this.isFavorite;
        }

        /**
         * hasNote is not part of QuoteItem, so code holding the row as a QuoteItem cannot reach
         * it. toString, hashCode and equals read the field directly rather than calling this
         * accessor.
         */
        public final Observable<Boolean> hasNote() {
            return hasNote;
        }

        /**
         * Every argument is checked before any field is assigned, so a null anywhere throws before
         * the row is filled in. The first check reports the quote under the name resource.
         */
        public QuoteItemData(Quote quote, TrendType trendType, Observable<ResourceTrendInfo> trendInfoObservable, Observable<Boolean> isContributor, TrendResourceType resourceType, String resourceId, Observable<Bitmap> backgroundBitmap, Observable<Object> itemOffsetsChangeNotification, Observable<Boolean> isFavorite, Observable<Boolean> hasNote) {
            super();
            Intrinsics.checkParameterIsNotNull(quote, "resource");
            Intrinsics.checkParameterIsNotNull(trendType, "trendType");
            Intrinsics.checkParameterIsNotNull(trendInfoObservable, "trendInfoObservable");
            Intrinsics.checkParameterIsNotNull(isContributor, "isContributor");
            Intrinsics.checkParameterIsNotNull(resourceType, "resourceType");
            Intrinsics.checkParameterIsNotNull(resourceId, "resourceId");
            Intrinsics.checkParameterIsNotNull(backgroundBitmap, "backgroundBitmap");
            Intrinsics.checkParameterIsNotNull(itemOffsetsChangeNotification, "itemOffsetsChangeNotification");
            Intrinsics.checkParameterIsNotNull(isFavorite, "isFavorite");
            Intrinsics.checkParameterIsNotNull(hasNote, "hasNote");
            this.resource = quote;
            this.trendType = trendType;
            this.trendInfoObservable = trendInfoObservable;
            this.isContributor = isContributor;
            this.resourceType = resourceType;
            this.resourceId = resourceId;
            this.backgroundBitmap = backgroundBitmap;
            this.itemOffsetsChangeNotification = itemOffsetsChangeNotification;
            this.isFavorite = isFavorite;
            this.hasNote = hasNote;
        }

        @Override
        public String toString() {
            return "QuoteItemData(resource=" + this.getResource() + ", trendType=" + this.getTrendType() + ", trendInfoObservable=" + this.getTrendInfoObservable() + ", isContributor=" + this.isContributor() + ", resourceType=" + this.getResourceType() + ", resourceId=" + this.getResourceId() + ", backgroundBitmap=" + this.getBackgroundBitmap() + ", itemOffsetsChangeNotification=" + this.getItemOffsetsChangeNotification() + ", isFavorite=" + this.isFavorite() + ", hasNote=" + this.hasNote + ")";
        }

        /**
         * Adds each field's hash to the running value and multiplies by 31, in declaration order,
         * then adds hasNote last without a final multiply. For example, with a quote hash of 1 and
         * every other hash 0, the result is 31^9 wrapped to int. Observable hashes by identity, so
         * two rows built with fresh streams hash differently even for the same quote.
         */
        @Override
        public int hashCode() {
            Quote quote = this.getResource();
            int n2 = 31 * (quote != null ? quote.hashCode() : 0);
            TrendType trendType = this.getTrendType();
            int n3 = 31 * (n2 + (trendType != null ? trendType.hashCode() : 0));
            Observable<ResourceTrendInfo> observable = this.getTrendInfoObservable();
            int n4 = 31 * (n3 + (observable != null ? observable.hashCode() : 0));
            Observable<Boolean> observable2 = this.isContributor();
            int n5 = 31 * (n4 + (observable2 != null ? observable2.hashCode() : 0));
            TrendResourceType trendResourceType = this.getResourceType();
            int n6 = 31 * (n5 + (trendResourceType != null ? trendResourceType.hashCode() : 0));
            String string = this.getResourceId();
            int n7 = 31 * (n6 + (string != null ? string.hashCode() : 0));
            Observable<Bitmap> observable3 = this.getBackgroundBitmap();
            int n8 = 31 * (n7 + (observable3 != null ? observable3.hashCode() : 0));
            Observable<Object> observable4 = this.getItemOffsetsChangeNotification();
            int n9 = 31 * (n8 + (observable4 != null ? observable4.hashCode() : 0));
            Observable<Boolean> observable5 = this.isFavorite();
            int n10 = 31 * (n9 + (observable5 != null ? observable5.hashCode() : 0));
            Observable<Boolean> observable6 = this.hasNote;
            return n10 + (observable6 != null ? observable6.hashCode() : 0);
        }

        /**
         * Returns true at once for the same reference. Otherwise it requires another QuoteItemData
         * whose ten fields are pairwise equal by Intrinsics.areEqual, which treats two nulls as
         * equal. The empty if-branch falls through to return true.
         */
        @Override
        public boolean equals(Object object) {
            QuoteItemData qid;
            if (this != object) {
                if (object instanceof QuoteItemData && Intrinsics.areEqual(this.getResource(), (qid = (QuoteItemData)object).getResource()) && Intrinsics.areEqual(this.getTrendType(), qid.getTrendType()) && Intrinsics.areEqual(this.getTrendInfoObservable(), qid.getTrendInfoObservable()) && Intrinsics.areEqual(this.isContributor(), qid.isContributor()) && Intrinsics.areEqual(this.getResourceType(), qid.getResourceType()) && Intrinsics.areEqual(this.getResourceId(), qid.getResourceId()) && Intrinsics.areEqual(this.getBackgroundBitmap(), qid.getBackgroundBitmap()) && Intrinsics.areEqual(this.getItemOffsetsChangeNotification(), qid.getItemOffsetsChangeNotification()) && Intrinsics.areEqual(this.isFavorite(), qid.isFavorite()) && Intrinsics.areEqual(this.hasNote, qid.hasNote)) {
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A section header row holding only an int title id. Two headers are equal exactly when their
     * ids match, and the id itself serves as the hash.
     */
    public static final class SectionItemData
    extends ListItemData {
        private final int titleResId;

        public final int getTitleResId() {
            return this.titleResId;
        }

        public SectionItemData(int titleResId) {
            super();
            this.titleResId = titleResId;
        }

        public String toString() {
            return "SectionItemData(titleResId=" + this.titleResId + ")";
        }

        /**
         * Consistent with equals, because equal ids give equal hashes; for example, id 7 hashes to
         * 7.
         */
        public int hashCode() {
            return this.titleResId;
        }

        public boolean equals(Object object) {
            SectionItemData sid;
            if (this != object) {
                if (object instanceof SectionItemData && this.titleResId == (sid = (SectionItemData)object).titleResId) {
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A quote row as shown in search results, with no trend data and no QuoteItem interface. It
     * keeps the quote plus favorite and note streams, and the constructor checks all three
     * arguments for null.
     */
    public static final class QuoteSearchResultItemData extends ListItemData {
        private final Quote quote;
        private final Observable<Boolean> isFavorite;
        private final Observable<Boolean> hasNote;

        public final Observable<Boolean> isFavorite() {
            return this.isFavorite;
        }

        public final Observable<Boolean> hasNote() {
            return this.hasNote;
        }

        public final Quote getQuote() {
            return this.quote;
        }

        public QuoteSearchResultItemData(Quote quote, Observable<Boolean> isFavorite, Observable<Boolean> hasNote) {
            super();
            Intrinsics.checkParameterIsNotNull(quote, "quote");
            Intrinsics.checkParameterIsNotNull(isFavorite, "isFavorite");
            Intrinsics.checkParameterIsNotNull(hasNote, "hasNote");
            this.quote = quote;
            this.isFavorite = isFavorite;
            this.hasNote = hasNote;
        }

        public String toString() {
            return "QuoteSearchResultItemData(quote=" + this.quote + ", isFavorite=" + this.isFavorite + ", hasNote=" + this.hasNote + ")";
        }

        /**
         * Uses the same 31-based fold over three fields. With a quote hash of 2, isFavorite hash
         * of 3 and hasNote hash of 5, the result is (2*31 + 3)*31 + 5 = 2020.
         */
        public int hashCode() {
            Quote quote = this.quote;
            int result = (quote != null ? quote.hashCode() : 0) * 31;
            Observable<Boolean> isFavorite = this.isFavorite;
            result = (result + (isFavorite != null ? isFavorite.hashCode() : 0)) * 31;
            Observable<Boolean> hasNote = this.hasNote;
            return result + (hasNote != null ? hasNote.hashCode() : 0);
        }

        /**
         * Follows the same pattern as QuoteItemData.equals: a reference shortcut first, then a
         * type check, then areEqual on quote, isFavorite and hasNote.
         */
        public boolean equals(Object object) {
            QuoteSearchResultItemData quoteSearchResultItemData;
            if (this != object) {
                if (object instanceof QuoteSearchResultItemData && Intrinsics.areEqual(this.quote, (quoteSearchResultItemData = (QuoteSearchResultItemData)object).quote) && Intrinsics.areEqual(this.isFavorite, quoteSearchResultItemData.isFavorite) && Intrinsics.areEqual(this.hasNote, quoteSearchResultItemData.hasNote)) {
                } else {
                    return false;
                }
            }
            return true;
        }
    }
}
