/*
 * Pairs an element id with a rendered preview bitmap. Rows receive these values through
 * ElementPreviewHook and show only the one whose id matches their own element.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class ElementPreviewData {
    private final String elementId;
    private final Bitmap preview;

    public ElementPreviewData(String elementId, Bitmap preview) {
        Intrinsics.checkParameterIsNotNull(elementId, "elementId");
        // Both values are required; passing null for either throws here.
        Intrinsics.checkParameterIsNotNull(preview, "preview");
        this.elementId = elementId;
        this.preview = preview;
    }

    public final String getElementId() {
        return this.elementId;
    }

    public final Bitmap getPreview() {
        return this.preview;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Bitmap does not override equals, so previews compare by bitmap identity: two
            // separate bitmaps with the same pixels are not equal.
            return (other instanceof ElementPreviewData) && Intrinsics.areEqual(this.elementId, ((ElementPreviewData) other).elementId) && Intrinsics.areEqual(this.preview, ((ElementPreviewData) other).preview);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.elementId;
        int result = str != null ? str.hashCode() : 0;
        Bitmap bitmap = this.preview;
        return (result * 31) + (bitmap != null ? bitmap.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ElementPreviewData(elementId=" + this.elementId + ", preview=" + this.preview + ")";
    }
}
