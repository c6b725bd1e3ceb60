/*
 * Immutable snapshot of the contact screen's five flags. Reducers set the flags on a Builder, and
 * build copies them into a new state. equals and hashCode compare all five flags, so two states
 * built from the same inputs are equal.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class ContactViewState {
    /**
     * Set only when a message exists but is blank. A null message does not raise it.
     */
    private final boolean emptyMessageError;
    /**
     * Set when the message is longer than 255 characters.
     */
    private final boolean longMessageError;
    /**
     * Derived from the negated notification preference at creation.
     */
    private final boolean showNotificationSwitch;
    /**
     * Requires a non-blank message of at most 255 characters and a chosen type.
     */
    private final boolean canSave;
    /**
     * Mirrors the view model's savingInProgress flag.
     */
    private final boolean isSaveInProgress;

    public ContactViewState(boolean emptyMessageError, boolean longMessageError, boolean showNotificationSwitch,
            boolean canSave, boolean isSaveInProgress) {
        this.emptyMessageError = emptyMessageError;
        this.longMessageError = longMessageError;
        this.showNotificationSwitch = showNotificationSwitch;
        this.canSave = canSave;
        this.isSaveInProgress = isSaveInProgress;
    }

    public final boolean getCanSave() {
        return canSave;
    }

    public final boolean getEmptyMessageError() {
        return emptyMessageError;
    }

    public final boolean getLongMessageError() {
        return longMessageError;
    }

    public final boolean getShowNotificationSwitch() {
        return showNotificationSwitch;
    }

    public final boolean isSaveInProgress() {
        return isSaveInProgress;
    }

    @Override
    public boolean equals(Object o) {
        // An identical reference short-circuits to true. Otherwise the other object must be a
        // ContactViewState with all five flags equal.
        if (this != o) {
            if (o instanceof ContactViewState) {
                ContactViewState other = (ContactViewState) o;
                if (emptyMessageError == other.emptyMessageError
                        && longMessageError == other.longMessageError
                        && showNotificationSwitch == other.showNotificationSwitch
                        && canSave == other.canSave
                        && isSaveInProgress == other.isSaveInProgress) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each flag as 0 or 1 with a factor of 31. With all flags true: 1, 32, 993, 30784,
        // 954305. Equal states therefore hash equally.
        int result = emptyMessageError ? 1 : 0;
        result = result * 31 + (longMessageError ? 1 : 0);
        result = result * 31 + (showNotificationSwitch ? 1 : 0);
        result = result * 31 + (canSave ? 1 : 0);
        return result * 31 + (isSaveInProgress ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ContactViewState(emptyMessageError=" + emptyMessageError + ", longMessageError=" + longMessageError
                + ", showNotificationSwitch=" + showNotificationSwitch + ", canSave=" + canSave
                + ", isSaveInProgress=" + isSaveInProgress + ")";
    }

    /**
     * Every flag starts false, so any flag whose source has not yet been applied stays false. Each
     * build copies the current flags into a new state, so later setter calls do not change states
     * already built.
     */
    public static final class Builder implements ViewStateBuilder<ContactViewState> {
        private boolean emptyMessageError;
        private boolean longMessageError;
        private boolean showNotificationSwitch;
        private boolean canSave;
        private boolean isSaveInProgress;

        @Override
        public ContactViewState build() {
            return new ContactViewState(
                    emptyMessageError,
                    longMessageError,
                    showNotificationSwitch,
                    canSave,
                    isSaveInProgress
            );
        }

        public final void setCanSave(boolean canSave) {
            this.canSave = canSave;
        }

        public final void setEmptyMessageError(boolean emptyMessageError) {
            this.emptyMessageError = emptyMessageError;
        }

        public final void setLongMessageError(boolean longMessageError) {
            this.longMessageError = longMessageError;
        }

        public final void setSaveInProgress(boolean isSaveInProgress) {
            this.isSaveInProgress = isSaveInProgress;
        }

        public final void setShowNotificationSwitch(boolean showNotificationSwitch) {
            this.showNotificationSwitch = showNotificationSwitch;
        }
    }
}
