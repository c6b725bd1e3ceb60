/*
 * Immutable row model holding an item id, the text shown beside its check box and whether the box
 * is ticked; the row holder reads all three in bind.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedcontent;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedContentItemData {
  private final String id;
  private final String text;
  private final boolean checked;

  public BlockedContentItemData(String id, String text, boolean isChecked) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    // Both strings are checked here, so id and text are non-null for every instance built through
    // this constructor.
    Intrinsics.checkParameterIsNotNull(text, "text");
    this.id = id;
    this.text = text;
    this.checked = isChecked;
  }

  /** Getter for the {@link #id} field. */
  public final String getId() {
    return id;
  }

  /** Getter for the {@link #text} field. */
  public final String getText() {
    return text;
  }

  /** Getter for the {@link #checked} field. */
  public final boolean getChecked() {
    return checked;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof BlockedContentItemData) {
        BlockedContentItemData data = (BlockedContentItemData) other;
        // Two rows are equal only when id, text and checked all match, so a change to the text
        // alone makes them unequal.
        if (Intrinsics.areEqual(this.id, data.id) && Intrinsics.areEqual(this.text, data.text)) {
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
    int hashString = (str != null ? str.hashCode() : 0) * 31;
    str = this.text;
    // Hash folds id, then text, then the flag, each step multiplying by 31: id "a" (97), text "b"
    // (98), unchecked gives ((97 * 31) + 98) * 31 + 0 = 3105 * 31 = 96255.
    int hashBool = (hashString + (str != null ? str.hashCode() : 0)) * 31;
    boolean isChecked = this.checked;
    int checkedHash = isChecked ? 1 : 0;
    return hashBool + checkedHash;
  }

  @Override
  public String toString() {
    return "BlockedContentItemData(id=" + this.id + ", text=" + this.text + ", isChecked=" + this.checked + ")";
  }
}
