/*
 * Holds one immutable snapshot of the home section's display state: a list of observable quote
 * collections, a title type, favorite quote ids, an ObleLia value and two flags. The nested
 * Builder collects values through setters and passes all of them to the constructor in build().
 * Snapshots are compared by value through equals and hashCode over all six fields, so two
 * snapshots with equal parts count as the same state. The quote list and the favorites set are
 * stored by reference, so a snapshot is only as fixed as the collections it was given.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import app.oblelia.model.ObleLia;

import java.util.List;
import java.util.Set;

public final class HomeSectionViewState {
    private final List<ObservableCollection<List<QuoteDisplayProperties>>> quoteCollectionChangeSets;
    private final TitleType titleType;
    /**
     * This field has no getter, yet equals, hashCode and toString all use it, so two states that
     * differ only in favorites are unequal.
     */
    private final Set<String> favoriteQuoteIds;
    private final ObleLia obleLia;
    private final boolean isObleLiaFavorite;
    private final boolean isClearButtonEnabled;

    /**
     * A null quote list or favorites set throws at once through the Kotlin intrinsic check, while
     * titleType and obleLia may be null. The wildcard list is cast to the exact element type
     * without copying, so later changes to the caller's list show through getQuotes().
     */
    public HomeSectionViewState(List<? extends ObservableCollection<List<QuoteDisplayProperties>>> quoteCollectionChangeSets, TitleType titleType, Set<String> favoriteQuoteIds, ObleLia obleLia, boolean isObleLiaFavorite, boolean isClearButtonEnabled) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(quoteCollectionChangeSets, "quoteCollectionChangeSets");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(favoriteQuoteIds, "favoriteQuoteIds");
        this.quoteCollectionChangeSets = (List<ObservableCollection<List<QuoteDisplayProperties>>>) quoteCollectionChangeSets;
        this.titleType = titleType;
        this.favoriteQuoteIds = favoriteQuoteIds;
        this.obleLia = obleLia;
        this.isObleLiaFavorite = isObleLiaFavorite;
        this.isClearButtonEnabled = isClearButtonEnabled;
    }

    public final List<ObservableCollection<List<QuoteDisplayProperties>>> getQuotes() {
        return this.quoteCollectionChangeSets;
    }

    public final TitleType getTitleType() {
        return this.titleType;
    }

    public final ObleLia getObleLia() {
        return this.obleLia;
    }

    /**
     * Returns isClearButtonEnabled under a different name; both names refer to the same flag.
     */
    public final boolean isClearQuoteVisible() {
        return this.isClearButtonEnabled;
    }

    public final boolean isObleLiaFavorite() {
        return this.isObleLiaFavorite;
    }

    /**
     * Reference equality short-circuits first. Otherwise all six fields must match, and
     * Intrinsics.areEqual treats two nulls as equal for the nullable references.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSectionViewState)) {
            return false;
        }
        HomeSectionViewState homeSectionViewState = (HomeSectionViewState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.quoteCollectionChangeSets, homeSectionViewState.quoteCollectionChangeSets) && kotlin.jvm.internal.Intrinsics.areEqual(this.titleType, homeSectionViewState.titleType) && kotlin.jvm.internal.Intrinsics.areEqual(this.favoriteQuoteIds, homeSectionViewState.favoriteQuoteIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.obleLia, homeSectionViewState.obleLia) && this.isObleLiaFavorite == homeSectionViewState.isObleLiaFavorite && this.isClearButtonEnabled == homeSectionViewState.isClearButtonEnabled;
    }

    /**
     * Computes ((((list*31 + title)*31 + favorites)*31 + obleLia)*31 + favoriteFlag)*31 +
     * clearFlag, using 0 for a null reference and 1 or 0 for each boolean, which keeps it
     * consistent with equals.
     */
    public int hashCode() {
        int tipHash;
        List<ObservableCollection<List<QuoteDisplayProperties>>> list = this.quoteCollectionChangeSets;
        int listHash = (list != null ? list.hashCode() : 0) * 31;
        TitleType type = this.titleType;
        int typeHash = type != null ? type.hashCode() : 0;
        int withType = (listHash + typeHash) * 31;
        Set<String> set = this.favoriteQuoteIds;
        int withFavorites = (withType + (set != null ? set.hashCode() : 0)) * 31;
        ObleLia tip = this.obleLia;
        if (tip != null) {
            tipHash = tip.hashCode();
        } else {
            tipHash = 0;
        }
        int withTip = (withFavorites + tipHash) * 31;
        int tipFavoriteHash = this.isObleLiaFavorite ? 1 : 0;
        int withTipFavorite = (withTip + tipFavoriteHash) * 31;
        int clearButtonHash = this.isClearButtonEnabled ? 1 : 0;
        return withTipFavorite + clearButtonHash;
    }

    public String toString() {
        return "HomeSectionViewState(quoteCollectionChangeSets=" + this.quoteCollectionChangeSets + ", titleType=" + this.titleType + ", favoriteQuoteIds=" + this.favoriteQuoteIds + ", obleLia=" + this.obleLia + ", isObleLiaFavorite=" + this.isObleLiaFavorite + ", isClearButtonEnabled=" + this.isClearButtonEnabled + ")";
    }

    /**
     * Mutable collector for one HomeSectionViewState. Setters may be called in any order and
     * repeated, and the last value wins. Unset fields fall back to null for titleType and obleLia
     * and to false for both flags. The quote list has no default and must be set before build().
     */
    public static final class Builder implements ViewStateBuilder<HomeSectionViewState> {
        /**
         * As a public field, the list can also be assigned directly, which skips the setter's null
         * check; build() still refuses a null value.
         */
        public List<? extends ObservableCollection<List<QuoteDisplayProperties>>> quoteCollectionChangeSets;
        private TitleType titleType;
        /**
         * Favorite ids start as the value from kotlin.collections.SetsKt.emptySet(), and no setter is shown for it, so each
         * built state gets that value.
         */
        private Set<String> favoriteQuoteIds = kotlin.collections.SetsKt.emptySet();
        private ObleLia obleLia;
        private boolean isObleLiaFavorite;
        private boolean isClearButtonEnabled;

        /**
         * Rejects null at once, naming the parameter as <set-?>, so the failure does not surface
         * later in build().
         */
        public final void setQuoteCollectionChangeSets(List<? extends ObservableCollection<List<QuoteDisplayProperties>>> list) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "<set-?>");
            this.quoteCollectionChangeSets = list;
        }

        public final void setTitleType(TitleType titleType) {
            this.titleType = titleType;
        }

        public final void setObleLia(ObleLia obleLia) {
            this.obleLia = obleLia;
        }

        public final void setObleLiaFavorite(boolean isObleLiaFavorite) {
            this.isObleLiaFavorite = isObleLiaFavorite;
        }

        public final void setClearButtonEnabled(boolean isClearButtonEnabled) {
            this.isClearButtonEnabled = isClearButtonEnabled;
        }

        /**
         * Returns a new state on every call from the values held at that moment, so one builder
         * can produce several snapshots.
         */
        @Override
        public HomeSectionViewState build() {
            List<? extends ObservableCollection<List<QuoteDisplayProperties>>> list = this.quoteCollectionChangeSets;
            if (list != null) {
                return new HomeSectionViewState(list, this.titleType, this.favoriteQuoteIds, this.obleLia, this.isObleLiaFavorite, this.isClearButtonEnabled);
            }
            // When the quote list was never set, this call always throws
            // UninitializedPropertyAccessException naming quoteCollectionChangeSets. The throw
            // null after it is never reached and only satisfies the compiler's need for a return
            // or throw.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quoteCollectionChangeSets");
            throw null;
        }
    }
}
