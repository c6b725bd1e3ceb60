/*
 * Gson-mapped value that says whether membership sync is required and holds an optional limit.
 * Equality and hashing cover both fields.
 */
package app.billing.membership;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipSyncBenefitsInfo {
    /**
     * Nullable, so it stays null when the JSON has no limit.
     */
    @SerializedName("limit")
    private Long limit;
    @SerializedName("required")
    private boolean required;

    public final boolean isRequired() {
        return this.required;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MembershipSyncBenefitsInfo) {
                MembershipSyncBenefitsInfo membershipSyncBenefitsInfo = (MembershipSyncBenefitsInfo) obj;
                // areEqual treats two null limits as equal.
                if (this.required == membershipSyncBenefitsInfo.required && Intrinsics.areEqual(this.limit, membershipSyncBenefitsInfo.limit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Required counts as 1 or 0, times 31, plus the limit hash; required true with a null
        // limit gives 31.
        int result = (this.required ? 1 : 0) * 31;
        Long limit = this.limit;
        return result + (limit != null ? limit.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MembershipSyncBenefitsInfo(required=" + this.required + ", limit=" + this.limit + ")";
    }
}
