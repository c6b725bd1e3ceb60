/*
 * Defines the fixed set of one-shot actions the profile screen can emit, from navigation targets
 * to billing and sync-issue details. Every subclass is nested here and reaches the private base
 * constructor through the marker constructor. Events without data are singletons reached through
 * INSTANCE and compared by identity. ShowBilling and ShowSyncIssueInfo carry a value and compare
 * by that value, so two events built from equal values are equal.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileEvent {
    private ProfileEvent() {
    }

    /**
     * The marker is never read; it only tells this constructor apart from the private one, and
     * every subclass passes null.
     */
    public ProfileEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ChangeCategories extends ProfileEvent {
        /**
         * The constructor is private, so this is the only instance, and with no equals override
         * comparisons are by identity.
         */
        public static final ChangeCategories INSTANCE = new ChangeCategories();

        private ChangeCategories() {
            super(null);
        }
    }

    public static final class ChangeTheme extends ProfileEvent {
        public static final ChangeTheme INSTANCE = new ChangeTheme();

        private ChangeTheme() {
            super(null);
        }
    }

    public static final class ContactSupport extends ProfileEvent {
        public static final ContactSupport INSTANCE = new ContactSupport();

        private ContactSupport() {
            super(null);
        }
    }

    public static final class EditBlocked extends ProfileEvent {
        public static final EditBlocked INSTANCE = new EditBlocked();

        private EditBlocked() {
            super(null);
        }
    }

    public static final class LogOut extends ProfileEvent {
        public static final LogOut INSTANCE = new LogOut();

        private LogOut() {
            super(null);
        }
    }

    public static final class ShowAbout extends ProfileEvent {
        public static final ShowAbout INSTANCE = new ShowAbout();

        private ShowAbout() {
            super(null);
        }
    }

    public static final class ShowBilling extends ProfileEvent {
        /**
         * No null check is made here, so sku may be null.
         */
        private final String sku;

        public ShowBilling(String sku) {
            super(null);
            this.sku = sku;
        }

        public final String getSku() {
            return this.sku;
        }

        @Override
        public boolean equals(Object obj) {
            // True for the same instance or for another ShowBilling whose sku is equal; areEqual
            // is null-aware, so two null skus count as equal.
            if (this != obj) {
                if (obj instanceof ShowBilling) {
                    ShowBilling showBilling = (ShowBilling) obj;
                    if (Intrinsics.areEqual(this.sku, showBilling.sku)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.sku;
            // A null sku hashes to 0, which keeps the hash consistent with equals treating two
            // null skus as equal.
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ShowBilling(sku=" + this.sku + ")";
        }
    }

    public static final class ShowCredits extends ProfileEvent {
        public static final ShowCredits INSTANCE = new ShowCredits();

        private ShowCredits() {
            super(null);
        }
    }

    public static final class ShowInbox extends ProfileEvent {
        public static final ShowInbox INSTANCE = new ShowInbox();

        private ShowInbox() {
            super(null);
        }
    }

    public static final class ShowNotifications extends ProfileEvent {
        public static final ShowNotifications INSTANCE = new ShowNotifications();

        private ShowNotifications() {
            super(null);
        }
    }

    public static final class ShowPrivacyPolicy extends ProfileEvent {
        public static final ShowPrivacyPolicy INSTANCE = new ShowPrivacyPolicy();

        private ShowPrivacyPolicy() {
            super(null);
        }
    }

    public static final class ShowRating extends ProfileEvent {
        public static final ShowRating INSTANCE = new ShowRating();

        private ShowRating() {
            super(null);
        }
    }

    public static final class ShowSyncIssueInfo extends ProfileEvent {
        private final SyncIssue issue;

        public ShowSyncIssueInfo(SyncIssue syncIssue) {
            super(null);
            // A null issue is rejected here with an exception naming the parameter "issue", before
            // the field is set.
            Intrinsics.checkParameterIsNotNull(syncIssue, "issue");
            this.issue = syncIssue;
        }

        public final SyncIssue getIssue() {
            return this.issue;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowSyncIssueInfo) {
                    ShowSyncIssueInfo showSyncIssueInfo = (ShowSyncIssueInfo) obj;
                    // Two ShowSyncIssueInfo events are equal exactly when their issues are equal.
                    if (Intrinsics.areEqual(this.issue, showSyncIssueInfo.issue)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SyncIssue syncIssue = this.issue;
            return syncIssue != null ? syncIssue.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ShowSyncIssueInfo(issue=" + this.issue + ")";
        }
    }

    public static final class ShowTerms extends ProfileEvent {
        public static final ShowTerms INSTANCE = new ShowTerms();

        private ShowTerms() {
            super(null);
        }
    }

    public static final class ShowThemePicker extends ProfileEvent {
        public static final ShowThemePicker INSTANCE = new ShowThemePicker();

        private ShowThemePicker() {
            super(null);
        }
    }

    /**
     * Asks the user to confirm the log out before it runs.
     */
    public static final class RequestFeedback extends ProfileEvent {
        public static final RequestFeedback INSTANCE = new RequestFeedback();

        private RequestFeedback() {
            super(null);
        }
    }

    public static final class ShowLoginScreen extends ProfileEvent {
        public static final ShowLoginScreen INSTANCE = new ShowLoginScreen();

        private ShowLoginScreen() {
            super(null);
        }
    }
}
