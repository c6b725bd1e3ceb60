/*
 * Value object for one entry of the element menu: an element type paired with the resource ids of
 * the icon and name shown for it. Equality, hash and text form cover all three fields, so two
 * entries match only when type, icon and name all match.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ElementMenu;

import com.gmail.legendaryquotesapp.io.editor.EditorElementType;

import kotlin.jvm.internal.Intrinsics;

public final class EditorElementItemData {
    /**
     * Android resource ids: the view holder passes nameResource to getString and iconResource to
     * the chip's icon.
     */
    private final int iconResource;
    private final int nameResource;
    private final EditorElementType type;

    public EditorElementItemData(EditorElementType type, int iconResource, int nameResource) {
        // A null type throws here, so getType always returns a value.
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
        this.iconResource = iconResource;
        this.nameResource = nameResource;
    }

    public final EditorElementType getType() {
        return this.type;
    }

    public final int getIconResource() {
        return this.iconResource;
    }

    public final int getNameResource() {
        return this.nameResource;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other must be of this class with an
        // equal type and equal resource ids.
        if (this != other) {
            if (other instanceof EditorElementItemData) {
                EditorElementItemData editorElementItemData = (EditorElementItemData) other;
                if (Intrinsics.areEqual(this.type, editorElementItemData.type)) {
                    if (this.iconResource == editorElementItemData.iconResource) {
                        if (this.nameResource == editorElementItemData.nameResource) {
                            return true;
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
        EditorElementType editorElementType = this.type;
        // Integer.hashCode returns the int itself, so this is (type*31 + icon)*31 + name; e.g.
        // type hash 0, icon 1 and name 2 give (0 + 1)*31 + 2 = 33.
        return ((((editorElementType != null ? editorElementType.hashCode() : 0) * 31) + Integer.hashCode(this.iconResource)) * 31) + Integer.hashCode(this.nameResource);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EditorElementItemData(type=");
        sb.append(this.type);
        sb.append(", iconResource=");
        sb.append(this.iconResource);
        sb.append(", nameResource=");
        sb.append(this.nameResource);
        sb.append(")");
        return sb.toString();
    }
}
