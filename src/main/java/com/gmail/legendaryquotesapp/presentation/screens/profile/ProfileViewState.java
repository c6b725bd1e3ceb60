/*
 * Holds an immutable snapshot of the profile screen: profile data, four flags (logged in,
 * notifications enabled, rating enabled, log out in progress) and the current sync issue. Two
 * states are equal when all six fields are equal. The nested Builder is a mutable accumulator
 * whose setters can be called in any order. build copies the fields into a new state and only
 * requires profile data to have been set.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.profile.ui.ProfileData;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewState {
    private final ProfileData profileData;
    private final boolean isLoggedIn;
    private final boolean isNotificationsEnabled;
    private final boolean isRatingEnabled;
    private final boolean isLogOutInProgress;
    private final SyncIssue syncIssue;

    public ProfileViewState(ProfileData data, boolean isLoggedIn, boolean isNotificationsEnabled, boolean isRatingEnabled, boolean isLogOutInProgress, SyncIssue syncIssue) {
        // Both object fields must be non-null; a null argument throws with the parameter's name.
        Intrinsics.checkParameterIsNotNull(data, "profileData");
        Intrinsics.checkParameterIsNotNull(syncIssue, "syncIssue");
        this.profileData = data;
        this.isLoggedIn = isLoggedIn;
        this.isNotificationsEnabled = isNotificationsEnabled;
        this.isRatingEnabled = isRatingEnabled;
        this.isLogOutInProgress = isLogOutInProgress;
        this.syncIssue = syncIssue;
    }

    public final ProfileData getProfileData() {
        return this.profileData;
    }

    public final SyncIssue getSyncIssue() {
        return this.syncIssue;
    }

    public final boolean isLogOutInProgress() {
        return this.isLogOutInProgress;
    }

    public final boolean isLoggedIn() {
        return this.isLoggedIn;
    }

    public final boolean isNotificationsEnabled() {
        return this.isNotificationsEnabled;
    }

    public final boolean isRatingEnabled() {
        return this.isRatingEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileViewState) {
                ProfileViewState profileViewState = (ProfileViewState) obj;
                if (Intrinsics.areEqual(this.profileData, profileViewState.profileData) && this.isLoggedIn == profileViewState.isLoggedIn && this.isNotificationsEnabled == profileViewState.isNotificationsEnabled && this.isRatingEnabled == profileViewState.isRatingEnabled && this.isLogOutInProgress == profileViewState.isLogOutInProgress && Intrinsics.areEqual(this.syncIssue, profileViewState.syncIssue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProfileData profileData = this.profileData;
        // Each field is folded in with a multiplier of 31, and a boolean adds 1 when true.
        // Example: with profileData hash h, flags true,false,true,false and sync issue hash s, the
        // result is ((((h*31+1)*31+0)*31+1)*31+0)*31+s.
        int result = (profileData != null ? profileData.hashCode() : 0) * 31;
        result = (result + (this.isLoggedIn ? 1 : 0)) * 31;
        result = (result + (this.isNotificationsEnabled ? 1 : 0)) * 31;
        result = (result + (this.isRatingEnabled ? 1 : 0)) * 31;
        result = (result + (this.isLogOutInProgress ? 1 : 0)) * 31;
        SyncIssue syncIssue = this.syncIssue;
        return result + (syncIssue != null ? syncIssue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProfileViewState(profileData=" + this.profileData + ", isLoggedIn=" + this.isLoggedIn + ", isNotificationsEnabled=" + this.isNotificationsEnabled + ", isRatingEnabled=" + this.isRatingEnabled + ", isLogOutInProgress=" + this.isLogOutInProgress + ", syncIssue=" + this.syncIssue + ")";
    }

    /**
     * Mutable and reusable: build does not clear the builder, so later builds start from the
     * values already set.
     */
    public static final class Builder implements ViewStateBuilder<ProfileViewState> {
        /**
         * Has no default; it can also be assigned directly as a field instead of through
         * setProfileData.
         */
        public ProfileData profileData;
        private boolean isLoggedIn;
        private boolean isNotificationsEnabled;
        private boolean isRatingEnabled;
        private boolean isLogOutInProgress;
        /**
         * Starts at SyncIssue.NONE and the booleans start at false, so only profileData has to be
         * set before build.
         */
        private SyncIssue syncIssue = SyncIssue.NONE;

        @Override
        public ProfileViewState build() {
            ProfileData profileData = this.profileData;
            // If profileData was never set, build throws UninitializedPropertyAccessException
            // naming "profileData".
            if (profileData != null) {
                return new ProfileViewState(profileData, this.isLoggedIn, this.isNotificationsEnabled, this.isRatingEnabled, this.isLogOutInProgress, this.syncIssue);
            }
            Intrinsics.throwUninitializedPropertyAccessException("profileData");
            throw null;
        }

        public final void setLogOutInProgress(boolean value) {
            this.isLogOutInProgress = value;
        }

        public final void setLoggedIn(boolean value) {
            this.isLoggedIn = value;
        }

        public final void setNotificationsEnabled(boolean value) {
            this.isNotificationsEnabled = value;
        }

        public final void setProfileData(ProfileData value) {
            // Null is rejected; "<set-?>" is the parameter name reported in the exception.
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.profileData = value;
        }

        public final void setRatingEnabled(boolean value) {
            this.isRatingEnabled = value;
        }

        public final void setSyncIssue(SyncIssue value) {
            // Null is rejected, so the non-null check in the ProfileViewState constructor holds.
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.syncIssue = value;
        }
    }
}
