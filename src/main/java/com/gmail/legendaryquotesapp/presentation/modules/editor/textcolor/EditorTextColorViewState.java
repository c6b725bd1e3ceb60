/*
 * Holds one immutable snapshot of a text element's color, shadow and stroke settings plus its id,
 * together with a mutable builder that collects those values one setter at a time. The builder's
 * build() passes its current fields into a new state, so later setter calls do not change states
 * already built. Value equality over all ten fields, a matching hashCode and a field-by-field
 * toString make two snapshots with the same settings compare equal.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import java.util.Objects;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

public final class EditorTextColorViewState {
    private final String id;
    private final ColorDescription selectedTextColor;
    private final ColorDescription selectedShadowColor;
    private final boolean isShadowEnabled;
    /**
     * The Float fields are boxed so a missing value can be null. The two boolean flags, by
     * contrast, always hold true or false.
     */
    private final Float shadowRadius;
    private final Float shadowDeltaX;
    private final Float shadowDeltaY;
    private final boolean isStrokeEnabled;
    private final ColorDescription selectedStrokeColor;
    private final Float strokeWidth;

    /**
     * Every field is taken by position. The two booleans sit between Float and ColorDescription
     * parameters, so callers must match the argument order exactly.
     */
    public EditorTextColorViewState(String id, ColorDescription selectedTextColor,
            ColorDescription selectedShadowColor, boolean isShadowEnabled, Float shadowRadius, Float shadowDeltaX,
            Float shadowDeltaY, boolean isStrokeEnabled, ColorDescription selectedStrokeColor, Float strokeWidth) {
        super();
        this.id = id;
        this.selectedTextColor = selectedTextColor;
        this.selectedShadowColor = selectedShadowColor;
        this.isShadowEnabled = isShadowEnabled;
        this.shadowRadius = shadowRadius;
        this.shadowDeltaX = shadowDeltaX;
        this.shadowDeltaY = shadowDeltaY;
        this.isStrokeEnabled = isStrokeEnabled;
        this.selectedStrokeColor = selectedStrokeColor;
        this.strokeWidth = strokeWidth;
    }

    public final String getId() {
        return id;
    }

    public final ColorDescription getSelectedTextColor() {
        return selectedTextColor;
    }

    public final ColorDescription getSelectedShadowColor() {
        return selectedShadowColor;
    }

    public final boolean isShadowEnabled() {
        return isShadowEnabled;
    }

    public final Float getShadowRadius() {
        return shadowRadius;
    }

    public final Float getShadowDeltaX() {
        return shadowDeltaX;
    }

    public final Float getShadowDeltaY() {
        return shadowDeltaY;
    }

    public final boolean isStrokeEnabled() {
        return isStrokeEnabled;
    }

    public final ColorDescription getSelectedStrokeColor() {
        return selectedStrokeColor;
    }

    public final Float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditorTextColorViewState)) {
            return false;
        }
        EditorTextColorViewState other = (EditorTextColorViewState) o;
        // Float fields compare with Float.equals, which matches bit patterns: two NaN values are
        // equal, but 0.0f and -0.0f are not. ColorDescription fields use whatever equality that
        // class defines.
        return Objects.equals(id, other.id)
                && Objects.equals(selectedTextColor, other.selectedTextColor)
                && Objects.equals(selectedShadowColor, other.selectedShadowColor)
                && isShadowEnabled == other.isShadowEnabled
                && Objects.equals(shadowRadius, other.shadowRadius)
                && Objects.equals(shadowDeltaX, other.shadowDeltaX)
                && Objects.equals(shadowDeltaY, other.shadowDeltaY)
                && isStrokeEnabled == other.isStrokeEnabled
                && Objects.equals(selectedStrokeColor, other.selectedStrokeColor)
                && Objects.equals(strokeWidth, other.strokeWidth);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, using multiplier 31, with null and
        // false counting as 0 and true as 1. For example, if only isShadowEnabled is true, result
        // is 1 after that step and is then multiplied by 31 six more times, giving 887503681.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (selectedTextColor != null ? selectedTextColor.hashCode() : 0);
        result = result * 31 + (selectedShadowColor != null ? selectedShadowColor.hashCode() : 0);
        result = result * 31 + (isShadowEnabled ? 1 : 0);
        result = result * 31 + (shadowRadius != null ? shadowRadius.hashCode() : 0);
        result = result * 31 + (shadowDeltaX != null ? shadowDeltaX.hashCode() : 0);
        result = result * 31 + (shadowDeltaY != null ? shadowDeltaY.hashCode() : 0);
        result = result * 31 + (isStrokeEnabled ? 1 : 0);
        result = result * 31 + (selectedStrokeColor != null ? selectedStrokeColor.hashCode() : 0);
        result = result * 31 + (strokeWidth != null ? strokeWidth.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditorTextColorViewState(id=" + id + ", selectedTextColor=" + selectedTextColor
                + ", selectedShadowColor=" + selectedShadowColor + ", isShadowEnabled=" + isShadowEnabled
                + ", shadowRadius=" + shadowRadius + ", shadowDeltaX=" + shadowDeltaX + ", shadowDeltaY="
                + shadowDeltaY + ", isStrokeEnabled=" + isStrokeEnabled + ", selectedStrokeColor="
                + selectedStrokeColor + ", strokeWidth=" + strokeWidth + ")";
    }

    /**
     * Setters may be called in any order and any number of times; the last value set for a field
     * wins when build() runs.
     */
    public static final class EditorTextColorViewStateBuilder implements ViewStateBuilder<EditorTextColorViewState> {
        private ColorDescription selectedTextColor;
        private ColorDescription selectedShadowColor;
        /**
         * Unset flags default to false, and unset Floats and colors default to null, so a state
         * built before any setter runs carries those values.
         */
        private boolean shadowEnabled;
        private Float shadowRadius;
        private Float shadowDeltaX;
        private Float shadowDeltaY;
        private boolean strokeEnabled;
        private ColorDescription selectedStrokeColor;
        private Float strokeWidth;
        /**
         * The id starts as an empty string rather than null, so a state built before setId runs
         * returns that string from getId().
         */
        private String id = "";

        public EditorTextColorViewStateBuilder() {
            super();
        }

        @Override
        public EditorTextColorViewState build() {
            return new EditorTextColorViewState(id, selectedTextColor, selectedShadowColor, shadowEnabled,
                    shadowRadius, shadowDeltaX, shadowDeltaY, strokeEnabled, selectedStrokeColor, strokeWidth);
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setSelectedTextColor(ColorDescription p0) {
            this.selectedTextColor = p0;
        }

        public final void setSelectedShadowColor(ColorDescription p0) {
            this.selectedShadowColor = p0;
        }

        public final void setShadowEnabled(boolean p0) {
            this.shadowEnabled = p0;
        }

        /**
         * The setter accepts null, which becomes the state's shadowRadius at the next build().
         */
        public final void setShadowRadius(Float p0) {
            this.shadowRadius = p0;
        }

        public final void setShadowDeltaX(Float p0) {
            this.shadowDeltaX = p0;
        }

        public final void setShadowDeltaY(Float p0) {
            this.shadowDeltaY = p0;
        }

        public final void setStrokeEnabled(boolean p0) {
            this.strokeEnabled = p0;
        }

        public final void setSelectedStrokeColor(ColorDescription p0) {
            this.selectedStrokeColor = p0;
        }

        public final void setStrokeWidth(Float p0) {
            this.strokeWidth = p0;
        }
    }
}
