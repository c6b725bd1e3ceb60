/*
 * Immutable value carrying a row id and that row's new checked flag, built by a row when its box
 * changes and unpacked by the fragment into onCheckedChange.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedcontent;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedContentCheckedChangeHookData {
  private final String id;
  private final boolean checked;

  public BlockedContentCheckedChangeHookData(String id, boolean isChecked) {
    // Fails at once on a null id, so objects built here always hold a non-null id and the null
    // branch in hashCode is not reached for them.
    Intrinsics.checkParameterIsNotNull(id, "id");
    this.id = id;
    this.checked = isChecked;
  }

  /** Getter for the {@link #id} field. */
  public final String getId() {
    return id;
  }

  /** Getter for the {@link #checked} field. */
  public final boolean getChecked() {
    return checked;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof BlockedContentCheckedChangeHookData) {
        BlockedContentCheckedChangeHookData data = (BlockedContentCheckedChangeHookData) other;
        // Equal only when both id and checked match; for example, the same id with different flags
        // gives two unequal values.
        if (Intrinsics.areEqual(this.id, data.id)) {
          if (this.checked == data.checked) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String str = this.id;
    // Hash is 31 times the id hash plus 1 when checked and 0 otherwise: id "a" (hash 97), checked,
    // gives 97 * 31 + 1 = 3008.
    int hashString = (str != null ? str.hashCode() : 0) * 31;
    boolean isChecked = this.checked;
    int hashBool = isChecked ? 1 : 0;
    return hashString + hashBool;
  }

  @Override
  public String toString() {
    return "BlockedContentCheckedChangeHookData(id=" + this.id + ", isChecked=" + this.checked + ")";
  }
}
