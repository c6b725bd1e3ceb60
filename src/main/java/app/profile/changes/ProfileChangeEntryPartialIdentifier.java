/*
 * Value type naming a profile change by id, category and group, where any of the three may be
 * null. It is the argument to ProfileChangeIdFormatter.formatPartialId. The no-argument
 * constructor builds an all-null instance. equals and hashCode match a null part only against
 * another null.
 */
package app.profile.changes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangeEntryPartialIdentifier {
    private final String category;
    private final String group;
    private final String id;

    /**
     * No null checks here, because each part may be absent.
     */
    public ProfileChangeEntryPartialIdentifier(String id, String category, String group) {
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

    /**
     * Bits 1, 2 and 4 of mask replace id, category and group with null. For example, mask 5 keeps
     * only category, and mask 7 nulls all three. The marker argument is never read.
     */
    public ProfileChangeEntryPartialIdentifier(String id, String category, String group, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : category, (mask & 4) != 0 ? null : group);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileChangeEntryPartialIdentifier) {
                ProfileChangeEntryPartialIdentifier profileChangeEntryPartialIdentifier = (ProfileChangeEntryPartialIdentifier) obj;
                if (Intrinsics.areEqual(this.id, profileChangeEntryPartialIdentifier.id) && Intrinsics.areEqual(this.category, profileChangeEntryPartialIdentifier.category) && Intrinsics.areEqual(this.group, profileChangeEntryPartialIdentifier.group)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes id * 961 + category * 31 + group, with each null part contributing 0, so an
        // all-null identifier hashes to 0.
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
        return "ProfileChangeEntryPartialIdentifier(id=" + this.id + ", category=" + this.category + ", group=" + this.group + ")";
    }

    /**
     * Passes mask 7, so every part ends up null.
     */
    public ProfileChangeEntryPartialIdentifier() {
        this(null, null, null, 7, null);
    }
}
