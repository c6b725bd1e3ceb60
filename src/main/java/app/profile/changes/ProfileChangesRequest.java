/*
 * Request body for posting profile changes. It holds a two-level map of string keys down to arrays
 * of ProfileChangeFragment, plus an instanceId that may be null; only updatedData is null-checked.
 */
package app.profile.changes;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangesRequest {
    private final String instanceId;
    private final Map<String, Map<String, ProfileChangeFragment[]>> updatedData;

    public ProfileChangesRequest(Map<String, ? extends Map<String, ProfileChangeFragment[]>> updatedData, String instanceId) {
        Intrinsics.checkParameterIsNotNull(updatedData, "updatedData");
        // The unchecked cast only widens the wildcard type to the field's exact type. No copy is
        // made, so later changes to the caller's map show through this request.
        this.updatedData = (Map<String, Map<String, ProfileChangeFragment[]>>) (Map) updatedData;
        this.instanceId = instanceId;
    }

    public final String getInstanceId() {
        return this.instanceId;
    }

    public final Map<String, Map<String, ProfileChangeFragment[]>> getUpdatedData() {
        return this.updatedData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileChangesRequest) {
                ProfileChangesRequest profileChangesRequest = (ProfileChangesRequest) obj;
                // Map equality compares the fragment arrays by reference, because arrays do not
                // override equals. Two requests built from separate but identical arrays are
                // therefore unequal.
                if (Intrinsics.areEqual(this.updatedData, profileChangesRequest.updatedData) && Intrinsics.areEqual(this.instanceId, profileChangesRequest.instanceId)) {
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
        Map<String, Map<String, ProfileChangeFragment[]>> map = this.updatedData;
        // The result is updatedDataHash * 31 + instanceIdHash, with a null instanceId counting as
        // 0.
        int withUpdatedData = (map != null ? map.hashCode() : 0) * 31;
        String instanceId = this.instanceId;
        if (instanceId != null) {
            i = instanceId.hashCode();
        }
        return withUpdatedData + i;
    }

    @Override
    public String toString() {
        return "ProfileChangesRequest(updatedData=" + this.updatedData + ", instanceId=" + this.instanceId + ")";
    }
}
