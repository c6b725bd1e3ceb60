/*
 * Bundles one quote with four reactive streams that drive its card: a background image, a favorite
 * flag, button visibility and a liked flag. QuoteDisplayPropertiesFactory creates them, and
 * variants are made through copy or copy$default, which replace selected properties and keep the
 * rest. All five references are checked non-null on construction and on copy. Equality, hashing
 * and toString cover all five, so two instances holding separate Flowable objects compare unequal
 * unless those objects are equal themselves.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.quote.model.Quote;

public final class QuoteDisplayProperties {
    private final Quote quote;
    /**
     * The wildcard type lets the factory store either getWallpaperUri() or
     * observeActiveWallpaper() here, whatever their element types.
     */
    private final io.reactivex.Flowable<? extends Object> backgroundImage;
    private final io.reactivex.Flowable<Boolean> isFavorite;
    private final io.reactivex.Flowable<QuoteCardButtonsVisibility> buttonVisibility;
    private final io.reactivex.Flowable<Boolean> isLiked;

    // Every bit set in the mask keeps the current value of the matching property.
    public static QuoteDisplayProperties copy$default(QuoteDisplayProperties quoteDisplayProperties, Quote quote, io.reactivex.Flowable backgroundImage, io.reactivex.Flowable isFavorite, io.reactivex.Flowable buttonVisibility, io.reactivex.Flowable isLiked, int mask, Object marker) {
        // Bits 1, 2, 4, 8 and 16 stand for quote, backgroundImage, isFavorite, buttonVisibility
        // and isLiked, in that order, and a clear bit takes the argument instead. So mask 29
        // (1+4+8+16) replaces only the background image. The marker argument is not read.
        if ((mask & 1) != 0) {
            quote = quoteDisplayProperties.quote;
        }
        if ((mask & 2) != 0) {
            backgroundImage = quoteDisplayProperties.backgroundImage;
        }
        io.reactivex.Flowable newBackgroundImage = backgroundImage;
        if ((mask & 4) != 0) {
            isFavorite = quoteDisplayProperties.isFavorite;
        }
        io.reactivex.Flowable newIsFavorite = isFavorite;
        if ((mask & 8) != 0) {
            buttonVisibility = quoteDisplayProperties.buttonVisibility;
        }
        io.reactivex.Flowable newButtonVisibility = buttonVisibility;
        if ((mask & 16) != 0) {
            isLiked = quoteDisplayProperties.isLiked;
        }
        // The result still goes through copy, so an argument passed as null with its bit clear
        // fails the non-null check there.
        return quoteDisplayProperties.copy(quote, newBackgroundImage, newIsFavorite, newButtonVisibility, isLiked);
    }

    /**
     * Always returns a new instance, even when every argument equals the current value, after the
     * same null checks as the constructor.
     */
    public final QuoteDisplayProperties copy(Quote quote, io.reactivex.Flowable<? extends Object> backgroundImage, io.reactivex.Flowable<Boolean> isFavorite, io.reactivex.Flowable<QuoteCardButtonsVisibility> buttonVisibility, io.reactivex.Flowable<Boolean> isLiked) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(quote, "quote");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(backgroundImage, "backgroundImage");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(isFavorite, "isFavorite");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(buttonVisibility, "buttonVisibility");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(isLiked, "isLiked");
        return new QuoteDisplayProperties(quote, backgroundImage, isFavorite, buttonVisibility, isLiked);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuoteDisplayProperties)) {
            return false;
        }
        QuoteDisplayProperties quoteDisplayProperties = (QuoteDisplayProperties) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.quote, quoteDisplayProperties.quote) && kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundImage, quoteDisplayProperties.backgroundImage) && kotlin.jvm.internal.Intrinsics.areEqual(this.isFavorite, quoteDisplayProperties.isFavorite) && kotlin.jvm.internal.Intrinsics.areEqual(this.buttonVisibility, quoteDisplayProperties.buttonVisibility) && kotlin.jvm.internal.Intrinsics.areEqual(this.isLiked, quoteDisplayProperties.isLiked);
    }

    /**
     * Folds the five fields as ((((quote*31 + background)*31 + favorite)*31 + visibility)*31 +
     * liked), using 0 for any null, so the result agrees with equals.
     */
    public int hashCode() {
        int quoteHash;
        int backgroundHash;
        int favoriteHash;
        int visibilityHash;
        Quote currentQuote = this.quote;
        int likedHash = 0;
        if (currentQuote != null) {
            quoteHash = currentQuote.hashCode();
        } else {
            quoteHash = 0;
        }
        int result = quoteHash * 31;
        io.reactivex.Flowable<? extends Object> background = this.backgroundImage;
        if (background != null) {
            backgroundHash = background.hashCode();
        } else {
            backgroundHash = 0;
        }
        int withBackground = result + backgroundHash;
        io.reactivex.Flowable<Boolean> favorite = this.isFavorite;
        if (favorite != null) {
            favoriteHash = favorite.hashCode();
        } else {
            favoriteHash = 0;
        }
        int withFavorite = (withBackground * 31) + favoriteHash;
        io.reactivex.Flowable<QuoteCardButtonsVisibility> visibility = this.buttonVisibility;
        if (visibility != null) {
            visibilityHash = visibility.hashCode();
        } else {
            visibilityHash = 0;
        }
        int withVisibility = ((withFavorite * 31) + visibilityHash) * 31;
        io.reactivex.Flowable<Boolean> liked = this.isLiked;
        if (liked != null) {
            likedHash = liked.hashCode();
        }
        return withVisibility + likedHash;
    }

    public String toString() {
        return "QuoteDisplayProperties(quote=" + this.quote + ", backgroundImage=" + this.backgroundImage + ", isFavorite=" + this.isFavorite + ", buttonVisibility=" + this.buttonVisibility + ", isLiked=" + this.isLiked + ")";
    }

    /**
     * Fails fast through the Kotlin intrinsic check if any of the five arguments is null, naming
     * that parameter in the message.
     */
    public QuoteDisplayProperties(Quote quote, io.reactivex.Flowable<? extends Object> backgroundImage, io.reactivex.Flowable<Boolean> isFavorite, io.reactivex.Flowable<QuoteCardButtonsVisibility> buttonVisibility, io.reactivex.Flowable<Boolean> isLiked) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(quote, "quote");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(backgroundImage, "backgroundImage");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(isFavorite, "isFavorite");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(buttonVisibility, "buttonVisibility");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(isLiked, "isLiked");
        this.quote = quote;
        this.backgroundImage = backgroundImage;
        this.isFavorite = isFavorite;
        this.buttonVisibility = buttonVisibility;
        this.isLiked = isLiked;
    }

    public final io.reactivex.Flowable<? extends Object> getBackgroundImage() {
        return this.backgroundImage;
    }

    public final io.reactivex.Flowable<QuoteCardButtonsVisibility> getButtonVisibility() {
        return this.buttonVisibility;
    }

    public final Quote getQuote() {
        return this.quote;
    }

    /**
     * isFavorite and isLiked are separate streams. The factory feeds the first from
     * isQuoteFavorite(id) and the second from whether the favorite id list from preferences
     * contains the quote id.
     */
    public final io.reactivex.Flowable<Boolean> isFavorite() {
        return this.isFavorite;
    }

    public final io.reactivex.Flowable<Boolean> isLiked() {
        return this.isLiked;
    }
}
