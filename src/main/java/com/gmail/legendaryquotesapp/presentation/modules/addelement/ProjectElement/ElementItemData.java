/*
 * Value object for one row of the project element list: the element's id, its type and whether it
 * is hidden. The view holder compares each new value with the one it last bound to decide whether
 * to redo the row's icons and pre-draw hookup, so equality covers all three fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import com.gmail.legendaryquotesapp.io.editor.EditorElementType;

import kotlin.jvm.internal.Intrinsics;

public final class ElementItemData {

    private final String id;
    private final boolean isHidden;
    private final EditorElementType type;

    public ElementItemData(String id, EditorElementType type, boolean isHidden) {
        // A null id or type throws here, so both getters always return values.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.id = id;
        this.type = type;
        this.isHidden = isHidden;
    }

    public final String getId() {
        return this.id;
    }

    public final EditorElementType getType() {
        return this.type;
    }

    public final boolean isHidden() {
        return this.isHidden;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ElementItemData) && Intrinsics.areEqual(this.id, ((ElementItemData) other).id) && Intrinsics.areEqual(this.type, ((ElementItemData) other).type) && this.isHidden == ((ElementItemData) other).isHidden;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int result = (str != null ? str.hashCode() : 0) * 31;
        EditorElementType editorElementType = this.type;
        if (editorElementType != null) {
            i = editorElementType.hashCode();
        }
        int result2 = (result + i) * 31;
        boolean z = this.isHidden;
        // A hidden element adds 1 to the hash and a shown one adds 0; e.g. id hash 1 and type hash
        // 2 give (1*31 + 2)*31 + 1 = 1024 when hidden.
        if (z) {
            z = true;
        }
        return result2 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ElementItemData(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isHidden=");
        sb.append(this.isHidden);
        sb.append(")");
        return sb.toString();
    }
}
