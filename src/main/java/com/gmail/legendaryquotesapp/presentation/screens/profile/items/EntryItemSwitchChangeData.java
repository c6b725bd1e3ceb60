/*
 * Value sent through the EntrySwitchChangeEvent hook when an entry's switch is toggled. It pairs
 * the row's entry type with the switch's new state, and equality, hashing and toString cover both
 * fields.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile.items;

import com.gmail.legendaryquotesapp.presentation.screens.profile.EntryType;

import kotlin.jvm.internal.Intrinsics;

public final class EntryItemSwitchChangeData {
    private final EntryType entryType;
    private final boolean isChecked;

    public EntryItemSwitchChangeData(EntryType entryType, boolean isChecked) {
        // The type is required here, unlike in EntryItemData, because the holder dispatches only
        // when its row has a type.
        Intrinsics.checkNotNullParameter(entryType, "entryType");
        this.entryType = entryType;
        this.isChecked = isChecked;
    }

    public final EntryType getEntryType() {
        return entryType;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntryItemSwitchChangeData) {
                EntryItemSwitchChangeData other = (EntryItemSwitchChangeData) obj;
                if (Intrinsics.areEqual(this.entryType, other.entryType) && this.isChecked == other.isChecked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Worked example: an entry type hashing to 5 with isChecked true gives 5 * 31 + 1 = 156,
        // and 155 when false.
        int hash = (entryType != null ? entryType.hashCode() : 0) * 31;
        boolean checkedFlag = this.isChecked;
        byte checkedHash = (byte) (checkedFlag ? 1 : 0);
        if (checkedFlag) {
            checkedHash = (byte) 1;
        }

        return hash + checkedHash;
    }

    public String toString() {
        return "EntryItemSwitchChangeData(entryType=" + entryType + ", isChecked=" + isChecked + ")";
    }
}
