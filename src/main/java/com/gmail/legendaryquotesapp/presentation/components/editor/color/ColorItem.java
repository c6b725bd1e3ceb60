/*
 * Holds the data for one colour choice in an editor colour list: the colour description plus
 * selection, optional text, optional icon, highlight and disabled flags. Equality and hashing
 * cover all six fields, so two items built separately with equal contents compare equal. The
 * colour is the only field that can be reassigned after construction, and it feeds the hash, so an
 * item should not be changed while it sits in a hash-based set or map.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.color;

import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColorItem {
    /**
     * The only mutable field, changed through setColor or through ColorItemColorProperty.
     */
    private ColorDescription color;
    private final boolean selected;
    /**
     * Null means no text; the view holder then hides the description view.
     */
    private final String description;
    /**
     * Zero means no icon; the view holder then hides the icon view and clears its drawable.
     */
    private final int iconRes;
    private final boolean highlighted;
    private final boolean disabled;

    public final ColorDescription getColor() {
        return this.color;
    }

    public final void setColor(ColorDescription colorDescription) {
        this.color = colorDescription;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    public final boolean isDisabled() {
        return this.disabled;
    }

    public ColorItem(ColorDescription colorDescription, boolean selected, String description, int iconRes, boolean highlighted, boolean disabled) {
        this.color = colorDescription;
        this.selected = selected;
        this.description = description;
        this.iconRes = iconRes;
        this.highlighted = highlighted;
        this.disabled = disabled;
    }

    // Arguments whose bit is set in the mask fall back to their defaults.
    public ColorItem(ColorDescription colorDescription, boolean selected, String description, int iconRes, boolean highlighted, boolean disabled, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 covers the second argument and so on up to bit 32 for the sixth; the colour
        // has no default and is always passed through. Example: mask 12 (4 + 8) keeps selected,
        // highlighted and disabled as given but sets description to null and iconRes to 0.
        this(colorDescription,
                (mask & 2) != 0 ? false : selected,
                (mask & 4) != 0 ? null : description,
                (mask & 8) != 0 ? 0 : iconRes,
                (mask & 16) != 0 ? false : highlighted,
                (mask & 32) == 0 ? disabled : false);
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ColorItem) {
                ColorItem item = (ColorItem) other;
                // areEqual compares the two reference fields without failing on null; the
                // primitives are compared directly.
                if (Intrinsics.areEqual(this.color, item.color) && this.selected == item.selected && Intrinsics.areEqual(this.description, item.description) && this.iconRes == item.iconRes && this.highlighted == item.highlighted && this.disabled == item.disabled) {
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
        ColorDescription currentColor = this.color;
        // Fields fold in declaration order with the usual multiplier 31; a null colour or
        // description adds 0.
        int result = (currentColor != null ? currentColor.hashCode() : 0) * 31;
        boolean flag = this.selected;
        boolean disabledFlag = true;
        int bit;
        if (flag) {
            bit = 1;
        } else {
            bit = 0;
        }

        result += bit;
        String currentDescription = this.description;
        result = (result * 31 + (currentDescription != null ? currentDescription.hashCode() : 0)) * 31 + this.iconRes;
        flag = this.highlighted;
        if (flag) {
            bit = 1;
        } else {
            bit = 0;
        }

        // A boolean adds 1 for true and 0 for false. For example, an item whose colour and
        // description are null and whose other fields are all false or 0 hashes to 0.
        result = (result * 31 + bit) * 31;
        boolean disabledValue = this.disabled;
        // disabledFlag starts true and is cleared only when disabled is false, so the last term is
        // 1 exactly when disabled is true.
        if (!disabledValue) {
            disabledFlag = disabledValue;
        }

        return result + (disabledFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        return "";
    }
}
