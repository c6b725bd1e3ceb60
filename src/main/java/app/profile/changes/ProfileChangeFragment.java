/*
 * Immutable pair of a non-null id and a non-null arbitrary payload. It is the element type of the
 * arrays inside ProfileChangesRequest.updatedData.
 */
package app.profile.changes;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangeFragment {
    private final String id;
    private final Object payload;

    public ProfileChangeFragment(String id, Object payload) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Throws if either argument is null, so both getters always return non-null.
        Intrinsics.checkParameterIsNotNull(payload, "payload");
        this.id = id;
        this.payload = payload;
    }

    public final String getId() {
        return this.id;
    }

    public final Object getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileChangeFragment) {
                ProfileChangeFragment profileChangeFragment = (ProfileChangeFragment) obj;
                // Payload equality relies on the payload's own equals. Payloads without value
                // equality, such as arrays, make fragments with equal contents compare unequal.
                if (Intrinsics.areEqual(this.id, profileChangeFragment.id) && Intrinsics.areEqual(this.payload, profileChangeFragment.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        // The result is idHash * 31 + payloadHash.
        int withId = (id != null ? id.hashCode() : 0) * 31;
        Object payload = this.payload;
        if (payload != null) {
            i = payload.hashCode();
        }
        return withId + i;
    }

    @Override
    public String toString() {
        return "ProfileChangeFragment(id=" + this.id + ", payload=" + this.payload + ")";
    }
}
