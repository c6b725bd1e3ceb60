/*
 * Immutable record of one profile change ready for storage: its id, category, group, its data
 * already serialized to text, and the active flag. The constructor rejects null strings. Equality,
 * hashing and toString cover all five fields, so two records match only when every field matches.
 */
package app.profile.changes;

import kotlin.jvm.internal.Intrinsics;


public final class SerializedProfileChangeDTO {

  private final String id;
  private final String category;
  private final String group;
  private final String serializedData;
  private final boolean activeChanges;

  public final String getId() {
    return this.id;
  }

  public final String getCategory() {
    return this.category;
  }

  public final String getGroup() {
    return this.group;
  }

  public final String getSerializedData() {
    return this.serializedData;
  }

  public final boolean getActiveChanges() {
    return this.activeChanges;
  }

  /**
   * Throws for any null string argument, so every instance holds four non-null strings;
   * activeChanges is a primitive and needs no check.
   */
  public SerializedProfileChangeDTO(String id, String category, String group,
      String serializedData, boolean activeChanges) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(category, "category");
    Intrinsics.checkParameterIsNotNull(group, "group");
    Intrinsics.checkParameterIsNotNull(serializedData, "serializedData");
    this.id = id;
    this.category = category;
    this.group = group;
    this.serializedData = serializedData;
    this.activeChanges = activeChanges;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SerializedProfileChangeDTO) {
        SerializedProfileChangeDTO dto = (SerializedProfileChangeDTO) other;
        if (Intrinsics.areEqual(this.id, dto.id) &&
            Intrinsics.areEqual(this.category, dto.category) &&
            Intrinsics.areEqual(this.group, dto.group) &&
            Intrinsics.areEqual(this.serializedData, dto.serializedData) &&
            this.activeChanges == dto.activeChanges) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as ((((h(id)*31 + h(category))*31 + h(group))*31 +
    // h(serializedData))*31 + a, where a is 1 when active and 0 otherwise. Two records that differ
    // only in the flag therefore hash exactly 1 apart. Overflow wraps silently, as int arithmetic
    // does.
    String idValue = this.id;
    int result = (idValue != null ? idValue.hashCode() : 0) * 31;
    String value = this.category;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.group;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.serializedData;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    int active = this.activeChanges ? 1 : 0;
    return result + (active != 0 ? 1 : 0);
  }

  @Override
  public String toString() {
    return "SerializedProfileChangeDTO(id=" + this.id + ", category=" + this.category +
        ", group=" + this.group + ", serializedData=" + this.serializedData +
        ", activeChanges=" + this.activeChanges + ")";
  }
}
