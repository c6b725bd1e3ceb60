/*
 * Holds one entry of a gradient colour list: an int value, a selected flag that can change, and a
 * removable flag that has no setter and so stays as constructed. Equality and hash cover all three
 * fields, so two entries with the same value but different selection are unequal.
 */
package com.gmail.legendaryquotesapp.ui.color.selectors.customization.gradient;

public final class GradientColorItemData {

    private int value;
    private boolean isSelected;
    private boolean isRemovable;

    public GradientColorItemData(int value, boolean isSelected, boolean isRemovable) {
        this.value = value;
        this.isSelected = isSelected;
        this.isRemovable = isRemovable;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Changing value also changes what equals and hashCode return for this entry.
     */
    public final void setValue(int value) {
        this.value = value;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    public final boolean isRemovable() {
        return isRemovable;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj ||
                (
                        (obj instanceof GradientColorItemData)
                                &&
                                (value == ((GradientColorItemData) obj).value)
                                &&
                                (isSelected == ((GradientColorItemData) obj).isSelected)
                                &&
                                (isRemovable == ((GradientColorItemData) obj).isRemovable)
                );
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: value 5, selected, not removable gives
        // (5*31+1)*31+0 = 4836.
        int result = value;
        result = 31 * result + (isSelected ? 1 : 0);
        result = 31 * result + (isRemovable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GradientColorItemData(value=" + value + ", isSelected=" + isSelected + ", isRemovable=" + isRemovable + ")";
    }
}
