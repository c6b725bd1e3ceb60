/*
 * Gson model of a profile fetch result. It pairs a UserDataEntry under "userData" with a "version"
 * string; either stays null when the JSON lacks it, and both feed equals, hashCode and toString.
 */
package app.profile.changes;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetProfileResponse {
    @SerializedName("userData")
    private UserDataEntry userData;
    /**
     * Kept as an opaque string; nothing here parses it, and it is only compared for equality.
     */
    @SerializedName("version")
    private String version;

    public final UserDataEntry getUserData() {
        return this.userData;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetProfileResponse) {
                GetProfileResponse getProfileResponse = (GetProfileResponse) obj;
                if (Intrinsics.areEqual(this.userData, getProfileResponse.userData) && Intrinsics.areEqual(this.version, getProfileResponse.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as userDataHash * 31 + versionHash, with a null on either side counting as 0.
        // For example, a null userData and a version hash of 7 give 7.
        int i = 0;
        UserDataEntry userDataEntry = this.userData;
        int withUserData = (userDataEntry != null ? userDataEntry.hashCode() : 0) * 31;
        String version = this.version;
        if (version != null) {
            i = version.hashCode();
        }
        return withUserData + i;
    }

    @Override
    public String toString() {
        return "GetProfileResponse(userData=" + this.userData + ", version=" + this.version + ")";
    }
}
