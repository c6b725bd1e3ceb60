/*
 * Immutable snapshot of what the home toolbar shows: time of day, the user's name and avatar, the
 * highest membership plan and an unread count. Equality, hashing and toString cover all five
 * fields, so two snapshots with the same content compare equal.
 */
package app.profile.ui;

import android.net.Uri;

import app.billing.membership.SkuBillingInfo;
import app.time.TimeOfDay;

import arrow.core.Option;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileData {

    @NotNull
    private final TimeOfDay dayTime;
    @Nullable
    private final String userDisplayName;
    /**
     * Null means no avatar; the presenter then resets the toolbar image instead of loading one.
     */
    @Nullable
    private final Uri userAvatarUri;
    /**
     * Wrapper around the user's highest plan; the presenter reads it through orNull().
     */
    @NotNull
    private final Option<SkuBillingInfo> highestRankPlan;
    /**
     * Passed to the toolbar as is; no range check is made here.
     */
    private final int unreadNotificationCount;

    public ProfileData(@NotNull TimeOfDay dayTime,
                       @Nullable String userDisplayName,
                       @Nullable Uri userAvatarUri,
                       @NotNull Option<SkuBillingInfo> highestRankPlan,
                       int unreadNotificationCount) {
        this.dayTime = dayTime;
        this.userDisplayName = userDisplayName;
        this.userAvatarUri = userAvatarUri;
        this.highestRankPlan = highestRankPlan;
        this.unreadNotificationCount = unreadNotificationCount;
    }

    @NotNull
    public final TimeOfDay getDayTime() {
        return this.dayTime;
    }

    @NotNull
    public final Option<SkuBillingInfo> getHighestRankPlan() {
        return this.highestRankPlan;
    }

    public final int getUnreadNotificationCount() {
        return this.unreadNotificationCount;
    }

    @Nullable
    public final Uri getUserAvatarUri() {
        return this.userAvatarUri;
    }

    @Nullable
    public final String getUserDisplayName() {
        return this.userDisplayName;
    }

    /**
     * Identity short-circuits to true; otherwise the other object must be a ProfileData whose
     * references are null-safely equal and whose count is the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProfileData) {
                ProfileData other = (ProfileData) o;
                if (Intrinsics.areEqual(dayTime, other.dayTime)
                        && Intrinsics.areEqual(userDisplayName, other.userDisplayName)
                        && Intrinsics.areEqual(userAvatarUri, other.userAvatarUri)
                        && Intrinsics.areEqual(highestRankPlan, other.highestRankPlan)
                        && unreadNotificationCount == other.unreadNotificationCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each nullable field adds its hash, or 0, before the running total is multiplied by 31,
        // and the count is added last without a factor; e.g. a dayTime hash of 1 with every other
        // hash 0 and count 5 gives 923526. Int overflow wraps silently.
        int result = (dayTime != null ? dayTime.hashCode() : 0) * 31;
        result = (result + (userDisplayName != null ? userDisplayName.hashCode() : 0)) * 31;
        result = (result + (userAvatarUri != null ? userAvatarUri.hashCode() : 0)) * 31;
        return (result + (highestRankPlan != null ? highestRankPlan.hashCode() : 0)) * 31 + unreadNotificationCount;
    }

    @Override
    public String toString() {
        return "ProfileData(dayTime=" + dayTime + ", userDisplayName=" + userDisplayName + ", userAvatarUri="
                + userAvatarUri + ", highestRankPlan=" + highestRankPlan
                + ", unreadNotificationCount=" + unreadNotificationCount + ")";
    }
}
