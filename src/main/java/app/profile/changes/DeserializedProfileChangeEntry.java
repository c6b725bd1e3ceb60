/*
 * Immutable value holding one stored profile change. It has the ProfileChangeEntry fields (id,
 * both timestamps, category, group, serialized text and the activeChanges flag), plus
 * deserializedData, a second form of the payload kept beside the text. The constructor rejects
 * null for every reference argument. equals, hashCode and toString cover all eight fields, so two
 * entries match only when both payload forms and both dates are equal.
 */
package app.profile.changes;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DeserializedProfileChangeEntry implements ProfileChangeEntry {
    private final String category;
    /**
     * Not part of ProfileChangeEntry, so callers can reach it only through this concrete type, via
     * getDeserializedData.
     */
    private final Object deserializedData;
    private final String group;
    private final String id;
    private final String serializedData;
    /**
     * The Date objects are kept exactly as passed, with no copy. Mutating one afterwards also
     * changes this entry's equality and hash.
     */
    private final Date updatedAt;
    private final Date createdAt;
    private final boolean activeChanges;

    public DeserializedProfileChangeEntry(String id, Date updatedAt, Date createdAt, String category, String group, String serializedData, boolean activeChanges, Object deserializedData) {
        // checkParameterIsNotNull throws as soon as any of these references is null, so the
        // getters below never return null. Only activeChanges, a primitive, needs no check.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(updatedAt, "updatedAt");
        Intrinsics.checkParameterIsNotNull(createdAt, "createdAt");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(group, "group");
        Intrinsics.checkParameterIsNotNull(serializedData, "serializedData");
        Intrinsics.checkParameterIsNotNull(deserializedData, "deserializedData");
        this.id = id;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.category = category;
        this.group = group;
        this.serializedData = serializedData;
        this.activeChanges = activeChanges;
        this.deserializedData = deserializedData;
    }

    public final Object getDeserializedData() {
        return this.deserializedData;
    }

    @Override
    public boolean getActiveChanges() {
        return this.activeChanges;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public Date getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public String getGroup() {
        return this.group;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getSerializedData() {
        return this.serializedData;
    }

    @Override
    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the other object must be this exact
        // class and all eight fields must match, with dates compared through Date.equals. An entry
        // of another ProfileChangeEntry class therefore never compares equal.
        if (this != obj) {
            if (obj instanceof DeserializedProfileChangeEntry) {
                DeserializedProfileChangeEntry deserializedProfileChangeEntry = (DeserializedProfileChangeEntry) obj;
                if (Intrinsics.areEqual(getId(), deserializedProfileChangeEntry.getId()) && Intrinsics.areEqual(getUpdatedAt(), deserializedProfileChangeEntry.getUpdatedAt()) && Intrinsics.areEqual(getCreatedAt(), deserializedProfileChangeEntry.getCreatedAt()) && Intrinsics.areEqual(getCategory(), deserializedProfileChangeEntry.getCategory()) && Intrinsics.areEqual(getGroup(), deserializedProfileChangeEntry.getGroup()) && Intrinsics.areEqual(getSerializedData(), deserializedProfileChangeEntry.getSerializedData()) && getActiveChanges() == deserializedProfileChangeEntry.getActiveChanges() && Intrinsics.areEqual(this.deserializedData, deserializedProfileChangeEntry.deserializedData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order as acc = (acc + fieldHash) * 31, then adds the
        // payload hash last without a multiply. For two fields with hashes 2 and 5 this gives 2 *
        // 31 + 5 = 67. Overflow wraps silently, which is harmless for a hash.
        int i = 0;
        String id = getId();
        int withId = (id != null ? id.hashCode() : 0) * 31;
        Date updatedAt = getUpdatedAt();
        int withUpdatedAt = (withId + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31;
        Date createdAt = getCreatedAt();
        int withCreatedAt = (withUpdatedAt + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        String category = getCategory();
        int withCategory = (withCreatedAt + (category != null ? category.hashCode() : 0)) * 31;
        String group = getGroup();
        int withGroup = (withCategory + (group != null ? group.hashCode() : 0)) * 31;
        String serializedData = getSerializedData();
        int withSerializedData = (withGroup + (serializedData != null ? serializedData.hashCode() : 0)) * 31;
        boolean activeChanges = getActiveChanges();
        if (activeChanges) {
            activeChanges = true;
        }
        // The flag contributes 1 when true and 0 when false.
        int withActiveChanges = (withSerializedData + (activeChanges ? 1 : 0)) * 31;
        Object data = this.deserializedData;
        if (data != null) {
            i = data.hashCode();
        }
        return withActiveChanges + i;
    }

    @Override
    public String toString() {
        // Includes serializedData and the payload, so logging an entry prints its full change
        // contents.
        return "DeserializedProfileChangeEntry(id=" + getId() + ", updatedAt=" + getUpdatedAt() + ", createdAt=" + getCreatedAt() + ", category=" + getCategory() + ", group=" + getGroup() + ", serializedData=" + getSerializedData() + ", activeChanges=" + getActiveChanges() + ", deserializedData=" + this.deserializedData + ")";
    }
}
