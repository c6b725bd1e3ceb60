/*
 * Immutable value describing one entry row of the profile list: a label, a secondary text, an
 * optional entry type, whether a switch is shown, and two RxJava streams that drive the switch
 * state and a numeric counter. EntryItemViewHolder reads these fields in bind and subscribes to
 * both streams. The entry type is what a switch toggle reports back through the hook. equals,
 * hashCode and toString cover all six fields.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile.items;

import com.gmail.legendaryquotesapp.presentation.screens.profile.EntryType;

import io.reactivex.Flowable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntryItemData {
    private final String entryText;
    private final String entryDescription;
    /**
     * Null means the row has no action: the view holder then makes the row non-clickable and sends
     * no switch events.
     */
    private final EntryType entryType;
    private final boolean isSwitch;
    private final Flowable<Boolean> isChecked;
    /**
     * Each value becomes the counter text, and a value of 0 hides the counter.
     */
    private final Flowable<Integer> notificationCount;

    public EntryItemData(String entryText, String entryDescription, EntryType entryType, boolean isSwitch, Flowable<Boolean> isChecked, Flowable<Integer> notificationCount) {
        // entryType is the one reference parameter left unchecked, because null is an allowed
        // value for it.
        Intrinsics.checkNotNullParameter(entryText, "entryText");
        Intrinsics.checkNotNullParameter(entryDescription, "entryDescription");
        Intrinsics.checkNotNullParameter(isChecked, "isChecked");
        Intrinsics.checkNotNullParameter(notificationCount, "notificationCount");
        this.entryText = entryText;
        this.entryDescription = entryDescription;
        this.entryType = entryType;
        this.isSwitch = isSwitch;
        this.isChecked = isChecked;
        this.notificationCount = notificationCount;
    }

    public final String getEntryDescription() {
        return entryDescription;
    }

    public final String getEntryText() {
        return entryText;
    }

    public final EntryType getEntryType() {
        return entryType;
    }

    public final Flowable<Integer> getNotificationCount() {
        return notificationCount;
    }

    public final Flowable<Boolean> getChecked() {
        return isChecked;
    }

    public final boolean isSwitch() {
        return isSwitch;
    }

    // Default-arguments constructor: each set bit in mask marks an omitted trailing parameter.
    public EntryItemData(String entryText, String entryDescription, EntryType entryType, boolean isSwitch, Flowable<Boolean> isChecked,
            Flowable<Integer> notificationCount, int mask, DefaultConstructorMarker constructorMarker) {
        // Worked example: mask 48 (16 + 32) keeps the given isSwitch but uses Flowable.never(),
        // which emits nothing, for isChecked and Flowable.just(0), a hidden counter, for
        // notificationCount. Mask 8 forces isSwitch to false. Bits 1, 2 and 4 change nothing, so
        // the first three arguments are used as passed.
        this(entryText, entryDescription, entryType, (mask & 8) != 0 ? false : isSwitch, (mask & 16) != 0 ? Flowable.never() : isChecked,
                (mask & 32) != 0 ? Flowable.just(0) : notificationCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntryItemData) {
                EntryItemData other = (EntryItemData) obj;
                if (Intrinsics.areEqual(this.entryText, other.entryText)) {
                    if (Intrinsics.areEqual(this.entryDescription, other.entryDescription)) {
                        if (Intrinsics.areEqual(this.entryType, other.entryType)) {
                            if (this.isSwitch == other.isSwitch) {
                                // The streams are compared as objects by their own equals, not by
                                // the values they emit.
                                if (Intrinsics.areEqual(this.isChecked, other.isChecked)) {
                                    if (Intrinsics.areEqual(this.notificationCount, other.notificationCount)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same six fields that equals compares, so equal items hash
        // equally. A null field contributes 0.
        int hash = (entryText != null ? entryText.hashCode() : 0) * 31;
        hash = (hash + (entryDescription != null ? entryDescription.hashCode() : 0)) * 31;
        hash = (hash + (entryType != null ? entryType.hashCode() : 0)) * 31;
        boolean switchFlag = this.isSwitch;
        // The switch flag contributes 1 when true and 0 when false.
        byte switchHash = (byte) (switchFlag ? 1 : 0);
        if (switchFlag) {
            switchHash = (byte) 1;
        }

        hash = (hash + switchHash) * 31;
        hash = (hash + (isChecked != null ? isChecked.hashCode() : 0)) * 31;
        return hash + (notificationCount != null ? notificationCount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EntryItemData(entryText=" + entryText + ", entryDescription=" + entryDescription + ", entryType=" + entryType + ", isSwitch="
                + isSwitch + ", isChecked=" + isChecked + ", notificationCount=" + notificationCount + ")";
    }
}
