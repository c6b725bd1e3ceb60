/*
 * Immutable snapshot of the second onboarding screen: the current page, whether it is the last
 * page, the analytics switch, the sync progress and the login status. A mutable nested builder
 * collects these values field by field, and build() copies them into a new snapshot. equals and
 * hashCode cover all five fields, so two snapshots built from the same values are equal.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class Onboarding2ViewState {
    private final int onboardingPage;
    private final boolean isLastPage;
    private final boolean isAnalyticsEnabled;
    /**
     * Can be null, because the builder leaves it unset until setSyncStatus is called.
     */
    private final SyncStatus syncStatus;
    private final LoginStatus loginStatus;

    public Onboarding2ViewState(int onboardingPage, boolean isLastPage, boolean isAnalyticsEnabled,
            SyncStatus syncStatus, LoginStatus loginStatus) {
        this.onboardingPage = onboardingPage;
        this.isLastPage = isLastPage;
        this.isAnalyticsEnabled = isAnalyticsEnabled;
        this.syncStatus = syncStatus;
        this.loginStatus = loginStatus;
    }

    public final LoginStatus getLoginStatus() {
        return loginStatus;
    }

    public final int getOnboardingPage() {
        return onboardingPage;
    }

    public final SyncStatus getSyncStatus() {
        return syncStatus;
    }

    public final boolean isAnalyticsEnabled() {
        return isAnalyticsEnabled;
    }

    public final boolean isLastPage() {
        return isLastPage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Onboarding2ViewState)) {
            return false;
        }
        Onboarding2ViewState other = (Onboarding2ViewState) o;
        // Primitives are compared directly, and the two status fields go through the null-tolerant
        // Intrinsics.areEqual.
        return onboardingPage == other.onboardingPage
                && isLastPage == other.isLastPage
                && isAnalyticsEnabled == other.isAnalyticsEnabled
                && Intrinsics.areEqual(syncStatus, other.syncStatus)
                && Intrinsics.areEqual(loginStatus, other.loginStatus);
    }

    @Override
    public int hashCode() {
        // Uses a multiply-by-31 chain. Example: page 2, last page true, analytics false, both
        // statuses null gives 2*31=62, (62+1)*31=1953, 1953*31=60543, 60543*31=1876833, then plus
        // 0 is 1876833. Large values overflow and wrap silently, which changes only the hash.
        int result = onboardingPage * 31;
        result = (result + (isLastPage ? 1 : 0)) * 31;
        result = (result + (isAnalyticsEnabled ? 1 : 0)) * 31;
        result = (result + (syncStatus != null ? syncStatus.hashCode() : 0)) * 31;
        return result + (loginStatus != null ? loginStatus.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Onboarding2ViewState(onboardingPage=" + onboardingPage + ", isLastPage=" + isLastPage
                + ", isAnalyticsEnabled=" + isAnalyticsEnabled + ", syncStatus=" + syncStatus
                + ", loginStatus=" + loginStatus + ")";
    }

    /**
     * The fields start as page 0, both flags false, syncStatus null and loginStatus LoggedOut, so
     * calling build() before any setter yields exactly that state.
     */
    public static final class Onboarding2ViewStateBuilder implements ViewStateBuilder<Onboarding2ViewState> {

        private int onboardingPage;

        private boolean isLastPage;

        private boolean isAnalyticsEnabled;

        /**
         * Unlike the other fields this one is public, so it can be assigned directly as well as
         * through setSyncStatus.
         */
        public SyncStatus syncStatus;

        private LoginStatus loginStatus = LoginStatus.LoggedOut.INSTANCE;

        @Override
        public Onboarding2ViewState build() {
            // Each call makes a new state from the current field values, so the builder can be
            // reused and later setter calls leave states already built untouched.
            return new Onboarding2ViewState(onboardingPage, isLastPage, isAnalyticsEnabled, syncStatus, loginStatus);
        }

        public final void setAnalyticsEnabled(boolean isAnalyticsEnabled) {
            this.isAnalyticsEnabled = isAnalyticsEnabled;
        }

        public final void setLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public final void setLoginStatus(LoginStatus loginStatus) {
            // Passing null replaces the LoggedOut default, and the built state will then hold a
            // null status.
            this.loginStatus = loginStatus;
        }

        public final void setOnboardingPage(int onboardingPage) {
            this.onboardingPage = onboardingPage;
        }

        public final void setSyncStatus(SyncStatus syncStatus) {
            this.syncStatus = syncStatus;
        }
    }
}
