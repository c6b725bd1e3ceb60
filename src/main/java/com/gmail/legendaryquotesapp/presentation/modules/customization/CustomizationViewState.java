/*
 * Immutable view state holding the selected tab position. State contributors write into its
 * mutable builder before build() produces the value.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class CustomizationViewState {
    private final int selectedTabPosition;

    public CustomizationViewState(int selectedTabPosition) {
        this.selectedTabPosition = selectedTabPosition;
    }

    public final int getSelectedTabPosition() {
        return this.selectedTabPosition;
    }

    /**
     * Two states are equal exactly when their positions match. hashCode is the position itself, so
     * equal states hash alike.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CustomizationViewState) && this.selectedTabPosition == ((CustomizationViewState) obj).selectedTabPosition;
        }
        return true;
    }

    public int hashCode() {
        return this.selectedTabPosition;
    }

    public String toString() {
        return "CustomizationViewState(selectedTabPosition=" + this.selectedTabPosition + ")";
    }

    /**
     * selectedTabPosition is 0 until a contributor sets it. build() can be called repeatedly, and
     * each call returns a new state holding the current value.
     */
    public static final class CustomizationViewStateBuilder implements ViewStateBuilder<CustomizationViewState> {
        private int selectedTabPosition;

        @Override
        public CustomizationViewState build() {
            return new CustomizationViewState(this.selectedTabPosition);
        }

        public final void setSelectedTabPosition(int selectedTabPosition) {
            this.selectedTabPosition = selectedTabPosition;
        }
    }
}
