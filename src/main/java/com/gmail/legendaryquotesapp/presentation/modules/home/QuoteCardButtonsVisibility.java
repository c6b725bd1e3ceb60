/*
 * Value holder for whether three quote-card buttons are shown, created by
 * ButtonsVisibilityCombiner for each combined emission and compared by value, so equal flag sets
 * compare equal.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

public final class QuoteCardButtonsVisibility {
    private final boolean showDislikes;
    private final boolean showLikes;
    private final boolean showCycle;

    public QuoteCardButtonsVisibility(boolean showDislikes, boolean showLikes, boolean showCycle) {
        this.showDislikes = showDislikes;
        this.showLikes = showLikes;
        this.showCycle = showCycle;
    }

    public final boolean getShowDislikes() {
        return this.showDislikes;
    }

    public final boolean getShowLikes() {
        return this.showLikes;
    }

    public final boolean getShowCycle() {
        return this.showCycle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuoteCardButtonsVisibility)) {
            return false;
        }
        QuoteCardButtonsVisibility quoteCardButtonsVisibility = (QuoteCardButtonsVisibility) obj;
        return this.showDislikes == quoteCardButtonsVisibility.showDislikes && this.showLikes == quoteCardButtonsVisibility.showLikes && this.showCycle == quoteCardButtonsVisibility.showCycle;
    }

    /**
     * Folds the flags as (dislikes*31 + likes)*31 + cycle, with 1 for true and 0 for false. For
     * example, (true, false, true) gives (1*31 + 0)*31 + 1 = 962, and the eight combinations each
     * get a distinct value from 0 to 993.
     */
    public int hashCode() {
        boolean dislikes = this.showDislikes;
        int dislikesHash = dislikes ? 1 : 0;
        int result = dislikesHash * 31;
        boolean likes = this.showLikes;
        int likesHash = likes ? 1 : 0;
        int withLikes = (result + likesHash) * 31;
        boolean cycle = this.showCycle;
        int cycleHash = cycle ? 1 : 0;
        return withLikes + cycleHash;
    }

    public String toString() {
        return "QuoteCardButtonsVisibility(showDislikes=" + this.showDislikes + ", showLikes=" + this.showLikes + ", showCycle=" + this.showCycle + ")";
    }
}
