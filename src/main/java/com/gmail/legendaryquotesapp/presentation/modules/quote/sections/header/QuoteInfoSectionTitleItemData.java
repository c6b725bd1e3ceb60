/*
 * Immutable row model for a section title: the text to show and a top spacing value, with
 * value-based equality so rows can be compared by content. The one-argument constructor fills the
 * spacing with whatever DimensionUtils.dp(16) returns.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quote.sections.header;

import app.android.dimension.DimensionUtils;

import java.util.Objects;

public final class QuoteInfoSectionTitleItemData {
    private final String title;
    /**
     * Counts in equals and hashCode, so two titles with the same text but different spacing are
     * different rows.
     */
    private final int topSpacing;

    public QuoteInfoSectionTitleItemData(String title, int topSpacing) {
        this.title = title;
        this.topSpacing = topSpacing;
    }

    public QuoteInfoSectionTitleItemData(String title) {
        this(title, DimensionUtils.dp(16));
    }

    public final String getTitle() {
        return title;
    }

    /**
     * The same reference is equal. Otherwise o must be this type with an equal title (two null
     * titles match) and equal spacing. A null argument gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuoteInfoSectionTitleItemData) {
                QuoteInfoSectionTitleItemData other = (QuoteInfoSectionTitleItemData) o;
                if (Objects.equals(title, other.title) && topSpacing == other.topSpacing) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Example: title "A" (hash 65) and spacing 48 give 65 * 31 + 48 = 2063; a null title counts as
     * 0.
     */
    @Override
    public int hashCode() {
        String title = this.title;
        return (title != null ? title.hashCode() : 0) * 31 + topSpacing;
    }

    @Override
    public String toString() {
        return "QuoteInfoSectionTitleItemData(title=" + title + ", topSpacing=" + topSpacing + ")";
    }
}
