/*
 * Immutable description of one change to a profile group: an id, a category, a group name, an
 * arbitrary data object and an activeChanges flag. Factory.fromGroupData fans a map of group names
 * to data out into one DTO per entry, each sharing the same id, category and flag. The mask
 * constructor lets activeChanges fall back to false. equals and hashCode cover all five fields.
 */
package app.profile.changes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangeDTO {
    /**
     * Built through the marker-taking constructor with null, which only delegates to the private
     * no-argument one; the factory holds no state.
     */
    public static final Factory FACTORY = new Factory(null);
    private final boolean activeChanges;
    private final String category;
    private final Object data;
    private final String group;
    private final String id;

    public ProfileChangeDTO(String id, String category, String group, Object data, boolean activeChanges) {
        // Any null reference throws here, so the getters below never return null.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(group, "group");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.id = id;
        this.category = category;
        this.group = group;
        this.data = data;
        this.activeChanges = activeChanges;
    }

    public final boolean getActiveChanges() {
        return this.activeChanges;
    }

    public final String getCategory() {
        return this.category;
    }

    public final Object getData() {
        return this.data;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Default-argument entry point: when bit 16 of mask is set, activeChanges becomes false
     * whatever was passed. For example, mask 16 with true yields false, and mask 0 keeps true. No
     * other bit is read, so the four remaining arguments must still be non-null.
     */
    public ProfileChangeDTO(String id, String category, String group, Object data, boolean activeChanges, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, category, group, data, (mask & 16) != 0 ? false : activeChanges);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileChangeDTO) {
                ProfileChangeDTO profileChangeDTO = (ProfileChangeDTO) obj;
                if (Intrinsics.areEqual(this.id, profileChangeDTO.id) && Intrinsics.areEqual(this.category, profileChangeDTO.category) && Intrinsics.areEqual(this.group, profileChangeDTO.group) && Intrinsics.areEqual(this.data, profileChangeDTO.data) && this.activeChanges == profileChangeDTO.activeChanges) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds as ((((id * 31 + category) * 31 + group) * 31 + data) * 31) + flag, with the flag
        // counted as 1 or 0.
        int i = 0;
        String id = this.id;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String category = this.category;
        int withCategory = (withId + (category != null ? category.hashCode() : 0)) * 31;
        String group = this.group;
        int withGroup = (withCategory + (group != null ? group.hashCode() : 0)) * 31;
        Object data = this.data;
        if (data != null) {
            i = data.hashCode();
        }
        int withData = (withGroup + i) * 31;
        boolean activeChanges = this.activeChanges;
        if (activeChanges) {
            activeChanges = true;
        }
        return withData + (activeChanges ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProfileChangeDTO(id=" + this.id + ", category=" + this.category + ", group=" + this.group + ", data=" + this.data + ", activeChanges=" + this.activeChanges + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates one DTO per groupData entry, with the key as the group and the value as the
         * data, in the map's iteration order. An empty map gives an empty list. A null value
         * throws in the DTO constructor and fails the whole call. For example, {a=1, b=2} yields
         * two DTOs, with groups a and b.
         */
        public final List<ProfileChangeDTO> fromGroupData(String id, String category, Map<String, ? extends Object> groupData, boolean activeChanges) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(category, "category");
            Intrinsics.checkParameterIsNotNull(groupData, "groupData");
            // Presized to the entry count, because the loop adds exactly one element per entry.
            ArrayList<ProfileChangeDTO> arrayList = new ArrayList<>(groupData.size());
            for (Map.Entry<String, ? extends Object> entry : groupData.entrySet()) {
                arrayList.add(new ProfileChangeDTO(id, category, entry.getKey(), entry.getValue(), activeChanges));
            }
            return arrayList;
        }
    }
}
