/*
 * Immutable value object for one quote-details list item: the quote, the transition name for its
 * author image, and four RxJava streams for favorite, pinned, note and wallpaper state.
 * QuoteDetailsViewHolder reads the quote and the transition name on bind and subscribes to the
 * wallpaper stream. Equality, hashing and toString use all six fields, so two items are equal only
 * when each stream compares equal as well as the quote.
 */
package com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.quoteinfo;

import android.net.Uri;

import app.quote.model.Quote;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteDetailsItemData {

    /**
     * Set as the author image view's transition name on each bind.
     */
    private final String authorImageTransitionName;
    private final Quote quote;
    private final Flowable<Boolean> isQuoteFavorite;
    private final Flowable<Boolean> isQuotePinned;
    private final Flowable<Boolean> hasNote;
    /**
     * Emits background image URIs; each emission reloads the holder's background image while the
     * item stays bound.
     */
    private final Flowable<Uri> wallpaperUri;

    public QuoteDetailsItemData(String authorImageTransitionName,
                                Quote quote,
                                Flowable<Boolean> isQuoteFavorite,
                                Flowable<Boolean> isQuotePinned,
                                Flowable<Boolean> hasNote,
                                Flowable<Uri> wallpaperUri) {
        // The constructor rejects any null argument, so later getters and equals never see a null
        // field.
        Intrinsics.checkParameterIsNotNull(authorImageTransitionName, "authorImageTransitionName");
        Intrinsics.checkParameterIsNotNull(quote, "quote");
        Intrinsics.checkParameterIsNotNull(isQuoteFavorite, "isQuoteFavorite");
        Intrinsics.checkParameterIsNotNull(isQuotePinned, "isQuotePinned");
        Intrinsics.checkParameterIsNotNull(hasNote, "hasNote");
        Intrinsics.checkParameterIsNotNull(wallpaperUri, "wallpaperUri");
        this.authorImageTransitionName = authorImageTransitionName;
        this.quote = quote;
        this.isQuoteFavorite = isQuoteFavorite;
        this.isQuotePinned = isQuotePinned;
        this.hasNote = hasNote;
        this.wallpaperUri = wallpaperUri;
    }

    public final String getAuthorImageTransitionName() {
        return this.authorImageTransitionName;
    }

    public final Quote getQuote() {
        return this.quote;
    }

    public final Flowable<Uri> getWallpaperUri() {
        return this.wallpaperUri;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be a QuoteDetailsItemData
        // whose six fields all match under null-safe equality.
        if (this != other) {
            if (other instanceof QuoteDetailsItemData) {
                QuoteDetailsItemData otherData = (QuoteDetailsItemData)other;
                if (Intrinsics.areEqual(this.authorImageTransitionName, otherData.authorImageTransitionName) && Intrinsics.areEqual(this.quote, otherData.quote) && Intrinsics.areEqual(this.isQuoteFavorite, otherData.isQuoteFavorite) && Intrinsics.areEqual(this.isQuotePinned, otherData.isQuotePinned) && Intrinsics.areEqual(this.hasNote, otherData.hasNote) && Intrinsics.areEqual(this.wallpaperUri, otherData.wallpaperUri)) {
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
        // Standard 31-multiplier fold over the six fields in declaration order. With field hashes
        // h1 to h6 the result is ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, wrapping on int
        // overflow. The null branches would give 0, but the constructor already forbids nulls.
        String transitionName = this.authorImageTransitionName;
        int result = (transitionName != null ? transitionName.hashCode() : 0) * 31;
        Quote quote = this.quote;
        result = (result + (quote != null ? quote.hashCode() : 0)) * 31;
        Flowable stream = this.isQuoteFavorite;
        int partial = (result + (stream != null ? stream.hashCode() : 0)) * 31;
        stream = this.isQuotePinned;
        result = (partial + (stream != null ? stream.hashCode() : 0)) * 31;
        stream = this.hasNote;
        partial = (result + (stream != null ? stream.hashCode() : 0)) * 31;
        stream = this.wallpaperUri;
        return partial + (stream != null ? stream.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuoteDetailsItemData(authorImageTransitionName=" + this.authorImageTransitionName + ", quote=" + this.quote + ", isQuoteFavorite=" + this.isQuoteFavorite + ", isQuotePinned=" + this.isQuotePinned + ", hasNote=" + this.hasNote + ", wallpaperUri=" + this.wallpaperUri + ")";
    }
}
