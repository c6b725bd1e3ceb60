package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.quote.model.Quote;

/**
 * Display data for one quote card: the quote plus four streams for background, favorite state,
 * button visibility and liked state.
 */
public final class QuoteDisplayProperties {
    private final Quote quote;
    private final m.a.h_2<? extends Object> backgroundImage;
    private final m.a.h_2<Boolean> isFavorite;
    private final m.a.h_2<QuoteCardButtonsVisibility> buttonVisibility;
    private final m.a.h_2<Boolean> isLiked;

    // Every bit set in the mask keeps the current value of the matching property.
    public static QuoteDisplayProperties copy$default(QuoteDisplayProperties quoteDisplayProperties, Quote quote, m.a.h_2 backgroundImage, m.a.h_2 isFavorite, m.a.h_2 buttonVisibility, m.a.h_2 isLiked, int mask, Object marker) {
        if ((mask & 1) != 0) {
            quote = quoteDisplayProperties.quote;
        }
        if ((mask & 2) != 0) {
            backgroundImage = quoteDisplayProperties.backgroundImage;
        }
        m.a.h_2 newBackgroundImage = backgroundImage;
        if ((mask & 4) != 0) {
            isFavorite = quoteDisplayProperties.isFavorite;
        }
        m.a.h_2 newIsFavorite = isFavorite;
        if ((mask & 8) != 0) {
            buttonVisibility = quoteDisplayProperties.buttonVisibility;
        }
        m.a.h_2 newButtonVisibility = buttonVisibility;
        if ((mask & 16) != 0) {
            isLiked = quoteDisplayProperties.isLiked;
        }
        // copy() still null-checks every argument, so any property whose bit is clear must be
        // passed in non-null.
        return quoteDisplayProperties.copy(quote, newBackgroundImage, newIsFavorite, newButtonVisibility, isLiked);
    }

    public final QuoteDisplayProperties copy(Quote quote, m.a.h_2<? extends Object> backgroundImage, m.a.h_2<Boolean> isFavorite, m.a.h_2<QuoteCardButtonsVisibility> buttonVisibility, m.a.h_2<Boolean> isLiked) {
        p.g0.d.p_2.h(quote, "quote");
        p.g0.d.p_2.h(backgroundImage, "backgroundImage");
        p.g0.d.p_2.h(isFavorite, "isFavorite");
        p.g0.d.p_2.h(buttonVisibility, "buttonVisibility");
        p.g0.d.p_2.h(isLiked, "isLiked");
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
        return p.g0.d.p_2.c(this.quote, quoteDisplayProperties.quote) && p.g0.d.p_2.c(this.backgroundImage, quoteDisplayProperties.backgroundImage) && p.g0.d.p_2.c(this.isFavorite, quoteDisplayProperties.isFavorite) && p.g0.d.p_2.c(this.buttonVisibility, quoteDisplayProperties.buttonVisibility) && p.g0.d.p_2.c(this.isLiked, quoteDisplayProperties.isLiked);
    }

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
        m.a.h_2<? extends Object> background = this.backgroundImage;
        if (background != null) {
            backgroundHash = background.hashCode();
        } else {
            backgroundHash = 0;
        }
        int withBackground = result + backgroundHash;
        m.a.h_2<Boolean> favorite = this.isFavorite;
        if (favorite != null) {
            favoriteHash = favorite.hashCode();
        } else {
            favoriteHash = 0;
        }
        // Same running total as a 31-multiplier hash, but the multiply is applied on the following
        // line, not where each field is added.
        int withFavorite = (withBackground * 31) + favoriteHash;
        m.a.h_2<QuoteCardButtonsVisibility> visibility = this.buttonVisibility;
        if (visibility != null) {
            visibilityHash = visibility.hashCode();
        } else {
            visibilityHash = 0;
        }
        int withVisibility = ((withFavorite * 31) + visibilityHash) * 31;
        m.a.h_2<Boolean> liked = this.isLiked;
        if (liked != null) {
            likedHash = liked.hashCode();
        }
        return withVisibility + likedHash;
    }

    public String toString() {
        return "QuoteDisplayProperties(quote=" + this.quote + ", backgroundImage=" + this.backgroundImage + ", isFavorite=" + this.isFavorite + ", buttonVisibility=" + this.buttonVisibility + ", isLiked=" + this.isLiked + ")";
    }

    public QuoteDisplayProperties(Quote quote, m.a.h_2<? extends Object> backgroundImage, m.a.h_2<Boolean> isFavorite, m.a.h_2<QuoteCardButtonsVisibility> buttonVisibility, m.a.h_2<Boolean> isLiked) {
        p.g0.d.p_2.h(quote, "quote");
        p.g0.d.p_2.h(backgroundImage, "backgroundImage");
        p.g0.d.p_2.h(isFavorite, "isFavorite");
        p.g0.d.p_2.h(buttonVisibility, "buttonVisibility");
        p.g0.d.p_2.h(isLiked, "isLiked");
        this.quote = quote;
        this.backgroundImage = backgroundImage;
        this.isFavorite = isFavorite;
        this.buttonVisibility = buttonVisibility;
        this.isLiked = isLiked;
    }

    public final m.a.h_2<? extends Object> getBackgroundImage() {
        return this.backgroundImage;
    }

    public final m.a.h_2<QuoteCardButtonsVisibility> getButtonVisibility() {
        return this.buttonVisibility;
    }

    public final Quote getQuote() {
        return this.quote;
    }

    public final m.a.h_2<Boolean> isFavorite() {
        return this.isFavorite;
    }

    public final m.a.h_2<Boolean> isLiked() {
        return this.isLiked;
    }
}
