/*
 * Immutable snapshot of what the icon color tool shows: the active element's id, its default and
 * favorite icon colors, whether the favorite quote reaction is on, and two customization flags.
 * equals and hashCode cover all six fields, so two states are equal only when every field matches.
 * The nested Builder collects fields from several sources before build creates a state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class EditorIconColorViewState {
    /**
     * Never null, because the constructor rejects null. renderState compares it with the previous
     * state's id to decide when to reset the pickers.
     */
    private final String elementId;
    /**
     * Included in equals, hashCode and toString but has no getter here. The Builder has no setter
     * for either customization flag, so every state it builds carries false for both.
     */
    private final boolean isDefaultIconColorCustomizationActive;
    private final boolean isFavoriteIconColorCustomizationActive;
    private final boolean isFavoriteQuoteReactionEnabled;
    /**
     * Either color may be null, for example before any icon properties have been applied to the
     * builder; equality treats two nulls as equal.
     */
    private final ColorDescription selectedDefaultIconColor;
    private final ColorDescription selectedFavoriteIconColor;

    public EditorIconColorViewState(boolean isDefaultIconColorCustomizationActive, boolean isFavoriteIconColorCustomizationActive, ColorDescription selectedDefaultIconColor, ColorDescription selectedFavoriteIconColor, boolean isFavoriteQuoteReactionEnabled, String elementId) {
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        this.isDefaultIconColorCustomizationActive = isDefaultIconColorCustomizationActive;
        this.isFavoriteIconColorCustomizationActive = isFavoriteIconColorCustomizationActive;
        this.selectedDefaultIconColor = selectedDefaultIconColor;
        this.selectedFavoriteIconColor = selectedFavoriteIconColor;
        this.isFavoriteQuoteReactionEnabled = isFavoriteQuoteReactionEnabled;
        this.elementId = elementId;
    }

    public final String getElementId() {
        return this.elementId;
    }

    public final ColorDescription getSelectedDefaultIconColor() {
        return this.selectedDefaultIconColor;
    }

    public final ColorDescription getSelectedFavoriteIconColor() {
        return this.selectedFavoriteIconColor;
    }

    public final boolean isFavoriteQuoteReactionEnabled() {
        return this.isFavoriteQuoteReactionEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorIconColorViewState)) {
            return false;
        }
        EditorIconColorViewState other = (EditorIconColorViewState) obj;
        return this.isDefaultIconColorCustomizationActive == other.isDefaultIconColorCustomizationActive && this.isFavoriteIconColorCustomizationActive == other.isFavoriteIconColorCustomizationActive && Intrinsics.areEqual(this.selectedDefaultIconColor, other.selectedDefaultIconColor) && Intrinsics.areEqual(this.selectedFavoriteIconColor, other.selectedFavoriteIconColor) && this.isFavoriteQuoteReactionEnabled == other.isFavoriteQuoteReactionEnabled && Intrinsics.areEqual(this.elementId, other.elementId);
    }

    @Override
    public int hashCode() {
        int result = (this.isDefaultIconColorCustomizationActive ? 1 : 0) * 31;
        result = (result + (this.isFavoriteIconColorCustomizationActive ? 1 : 0)) * 31;
        ColorDescription defaultColor = this.selectedDefaultIconColor;
        result = (result + (defaultColor != null ? defaultColor.hashCode() : 0)) * 31;
        ColorDescription favoriteColor = this.selectedFavoriteIconColor;
        result = (result + (favoriteColor != null ? favoriteColor.hashCode() : 0)) * 31;
        result = (result + (this.isFavoriteQuoteReactionEnabled ? 1 : 0)) * 31;
        String id = this.elementId;
        return result + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditorIconColorViewState(isDefaultIconColorCustomizationActive=" + this.isDefaultIconColorCustomizationActive + ", isFavoriteIconColorCustomizationActive=" + this.isFavoriteIconColorCustomizationActive + ", selectedDefaultIconColor=" + this.selectedDefaultIconColor + ", selectedFavoriteIconColor=" + this.selectedFavoriteIconColor + ", isFavoriteQuoteReactionEnabled=" + this.isFavoriteQuoteReactionEnabled + ", elementId=" + this.elementId + ")";
    }

    /**
     * Mutable accumulator that the source updaters write into. Fields not yet set keep their
     * defaults: colors null and flags false.
     */
    public static final class Builder implements ViewStateBuilder<EditorIconColorViewState> {
        /**
         * Starts non-null so build passes the constructor's null check even before an id has been
         * applied.
         */
        private String elementId = "";
        private boolean isDefaultIconColorCustomizationActive;
        private boolean isFavoriteIconColorCustomizationActive;
        private boolean isFavoriteQuoteReactionEnabled;
        private ColorDescription selectedDefaultIconColor;
        private ColorDescription selectedFavoriteIconColor;

        @Override
        public EditorIconColorViewState build() {
            return new EditorIconColorViewState(this.isDefaultIconColorCustomizationActive, this.isFavoriteIconColorCustomizationActive, this.selectedDefaultIconColor, this.selectedFavoriteIconColor, this.isFavoriteQuoteReactionEnabled, this.elementId);
        }

        public final void setElementId(String elementId) {
            // Rejects null ids, which keeps the constructor call in build valid.
            Intrinsics.checkNotNullParameter(elementId, "<set-?>");
            this.elementId = elementId;
        }

        public final void setFavoriteQuoteReactionEnabled(boolean enabled) {
            this.isFavoriteQuoteReactionEnabled = enabled;
        }

        public final void setSelectedDefaultIconColor(ColorDescription colorDescription) {
            this.selectedDefaultIconColor = colorDescription;
        }

        public final void setSelectedFavoriteIconColor(ColorDescription colorDescription) {
            this.selectedFavoriteIconColor = colorDescription;
        }
    }
}
