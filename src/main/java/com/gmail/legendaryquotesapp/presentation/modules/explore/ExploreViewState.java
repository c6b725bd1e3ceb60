/*
 * Immutable explore screen state holding the selected tab position and whether the scroll-up
 * button shows. It comes with a mutable builder that contributors write into before build takes a
 * snapshot. Equality and hash cover both fields, so identical consecutive states compare equal.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class ExploreViewState {

    private final int selectedTabPosition;
    private final boolean scrollUpButtonVisible;

    public ExploreViewState(int selectedTabPosition, boolean scrollUpButtonVisible) {
        this.selectedTabPosition = selectedTabPosition;
        this.scrollUpButtonVisible = scrollUpButtonVisible;
    }

    public final int getSelectedTabPosition() {
        return this.selectedTabPosition;
    }


    public final boolean isScrollUpButtonVisible() {
        return this.scrollUpButtonVisible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExploreViewState) {
                ExploreViewState exploreViewState = (ExploreViewState) obj;
                if (this.selectedTabPosition == exploreViewState.selectedTabPosition) {
                    if (this.scrollUpButtonVisible == exploreViewState.scrollUpButtonVisible) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is position * 31 plus 1 when the button is visible; for example position 2
        // gives 63 when visible and 62 when hidden.
        int i = this.selectedTabPosition * 31;
        int z = this.scrollUpButtonVisible ? 1 : 0;
        return i + (z != 0 ? 1 : z);
    }

    @Override
    public String toString() {
        return "ExploreViewState(selectedTabPosition=" + this.selectedTabPosition + ", isScrollUpButtonVisible=" + this.scrollUpButtonVisible + ")";
    }


    /**
     * The builder starts at position 0 with the button hidden, from the field defaults. Each build
     * returns a new state from the current values, so one builder can be built repeatedly.
     */
    public static final class ExploreViewStateBuilder implements ViewStateBuilder<ExploreViewState>  {

        private int selectedTabPosition;
        private boolean scrollUpButtonVisible;

        @Override
        public ExploreViewState build() {
            return new ExploreViewState(this.selectedTabPosition, this.scrollUpButtonVisible);
        }

        public final void setScrollUpButtonVisible(boolean scrollUpButtonVisible) {
            this.scrollUpButtonVisible = scrollUpButtonVisible;
        }

        public final void setSelectedTabPosition(int selectedTabPosition) {
            this.selectedTabPosition = selectedTabPosition;
        }
    }


}
