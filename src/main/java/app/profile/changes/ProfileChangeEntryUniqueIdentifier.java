/*
 * Value type naming exactly one profile change by id, category and group, all required; the
 * constructor throws if any is null. It is the argument to
 * ProfileChangeIdFormatter.formatUniqueId. equals and hashCode compare all three parts, so it
 * works as a map or set key.
 */
package app.profile.changes;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangeEntryUniqueIdentifier {
    private final String category;
    private final String group;
    private final String id;

    public ProfileChangeEntryUniqueIdentifier(String id, String category, String group) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(group, "group");
        this.id = id;
        this.category = category;
        this.group = group;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares id, then category, then group, and returns false at the first mismatch.
        if (this != obj) {
            if (obj instanceof ProfileChangeEntryUniqueIdentifier) {
                ProfileChangeEntryUniqueIdentifier profileChangeEntryUniqueIdentifier = (ProfileChangeEntryUniqueIdentifier) obj;
                if (Intrinsics.areEqual(this.id, profileChangeEntryUniqueIdentifier.id) && Intrinsics.areEqual(this.category, profileChangeEntryUniqueIdentifier.category) && Intrinsics.areEqual(this.group, profileChangeEntryUniqueIdentifier.group)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds as id * 961 + category * 31 + group. For example, part hashes 1, 2 and 3 give 961
        // + 62 + 3 = 1026.
        String id = this.id;
        int i = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String category = this.category;
        int withCategory = (withId + (category != null ? category.hashCode() : 0)) * 31;
        String group = this.group;
        if (group != null) {
            i = group.hashCode();
        }
        return withCategory + i;
    }

    @Override
    public String toString() {
        return "ProfileChangeEntryUniqueIdentifier(id=" + this.id + ", category=" + this.category + ", group=" + this.group + ")";
    }
}
