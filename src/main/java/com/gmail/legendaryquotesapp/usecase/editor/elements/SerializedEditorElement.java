/*
 * An immutable value holding one editor element's id, type, serialized render data, geometry, and
 * selected and hidden flags. equals, hashCode and toString all cover all six fields, so two
 * instances with the same contents compare equal and hash alike, for example as map keys or in
 * sets.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements;

import com.gmail.legendaryquotesapp.io.editor.EditorElementType;

import app.render.RenderElement;

import kotlin.jvm.internal.Intrinsics;

public final class SerializedEditorElement {
    private final String elementId;
    private final EditorElementType elementType;
    private final RenderElement.Geometry geometry;
    private final boolean hidden;
    private final String renderData;
    private final boolean selected;

    /**
     * Nothing here checks for null. Any reference field may be null, and equals and hashCode both
     * tolerate that.
     */
    public SerializedEditorElement(String id, EditorElementType type, String renderData, RenderElement.Geometry geometry, boolean selected, boolean hidden) {
        this.elementId = id;
        this.elementType = type;
        this.renderData = renderData;
        this.geometry = geometry;
        this.selected = selected;
        this.hidden = hidden;
    }

    public final RenderElement.Geometry getGeometry() {
        return this.geometry;
    }

    public final String getElementId() {
        return this.elementId;
    }

    public final String getRenderData() {
        return this.renderData;
    }

    public final EditorElementType getElementType() {
        return this.elementType;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, and null or another type returns false.
        // Otherwise the four references are compared null-safely, and then both flags must match.
        if (this != obj) {
            if (obj instanceof SerializedEditorElement) {
                SerializedEditorElement other = (SerializedEditorElement) obj;
                if (Intrinsics.areEqual((Object) this.elementId, (Object) other.elementId) && Intrinsics.areEqual((Object) this.elementType, (Object) other.elementType) && Intrinsics.areEqual((Object) this.renderData, (Object) other.renderData) && Intrinsics.areEqual((Object) this.geometry, (Object) other.geometry)) {
                    if (this.selected == other.selected) {
                        if (this.hidden == other.hidden) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31. Null counts as 0, true
        // as 1 and false as 0. For example, with all references null, only hidden true gives 1,
        // and only selected true gives 31.
        String id = this.elementId;
        int geometryHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        EditorElementType type = this.elementType;
        int hashCode2 = (hashCode + (type != null ? type.hashCode() : 0)) * 31;
        String data = this.renderData;
        int hashCode3 = (hashCode2 + (data != null ? data.hashCode() : 0)) * 31;
        RenderElement.Geometry geometryValue = this.geometry;
        if (geometryValue != null) {
            geometryHash = geometryValue.hashCode();
        }
        int hashCode4 = (hashCode3 + geometryHash) * 31;
        int selectedHash = this.selected ? 1 : 0;
        int hashCode5 = (hashCode4 + selectedHash) * 31;
        int hiddenHash = this.hidden ? 1 : 0;
        return hashCode5 + hiddenHash;
    }

    @Override
    public String toString() {
        // The labels read isSelected and isHidden rather than the field names, and the render data
        // string is printed in full.
        return "SerializedEditorElement(id=" + this.elementId + ", type=" + this.elementType + ", renderData=" + this.renderData + ", geometry=" + this.geometry + ", isSelected=" + this.selected + ", isHidden=" + this.hidden + ")";
    }
}
