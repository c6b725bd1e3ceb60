/*
 * Gson model of the reply to a change post. It holds a "version" string and a "rejected" map that
 * nests two levels of string keys down to string arrays; both stay null when the JSON lacks them.
 */
package app.profile.changes;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangesResponse {
    @SerializedName("rejected")
    private Map<String, Map<String, String[]>> rejected;
    @SerializedName("version")
    private String version;

    public final Map<String, Map<String, String[]>> getRejected() {
        return this.rejected;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileChangesResponse) {
                ProfileChangesResponse profileChangesResponse = (ProfileChangesResponse) obj;
                // Arrays inside rejected are compared by reference, so two separately parsed
                // responses with the same content are not equal.
                if (Intrinsics.areEqual(this.rejected, profileChangesResponse.rejected) && Intrinsics.areEqual(this.version, profileChangesResponse.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        Map<String, Map<String, String[]>> map = this.rejected;
        // The result is rejectedHash * 31 + versionHash, with nulls counting as 0. The inner
        // arrays hash by identity as well.
        int withRejected = (map != null ? map.hashCode() : 0) * 31;
        String version = this.version;
        if (version != null) {
            i = version.hashCode();
        }
        return withRejected + i;
    }

    @Override
    public String toString() {
        return "ProfileChangesResponse(rejected=" + this.rejected + ", version=" + this.version + ")";
    }
}
