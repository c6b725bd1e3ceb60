/*
 * Value object carrying a project id with a viewport width and height, dispatched by
 * ProjectActionsBinder.captureThumbnail with the thumbnail's measured size.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateViewPortData {
    private final String projectId;
    private final float viewPortWidth;
    private final float viewPortHeight;

    public final String getProjectId() {
        return this.projectId;
    }

    public final float getViewPortHeight() {
        return this.viewPortHeight;
    }

    public final float getViewPortWidth() {
        return this.viewPortWidth;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TemplateViewPortData) {
                TemplateViewPortData other = (TemplateViewPortData) o;
                // Float.compare rather than ==, so NaN equals NaN while 0.0 and -0.0 differ;
                // hashCode matches this through floatToIntBits.
                if (Intrinsics.areEqual(projectId, other.projectId)
                        && Float.compare(viewPortWidth, other.viewPortWidth) == 0
                        && Float.compare(viewPortHeight, other.viewPortHeight) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String projectId = this.projectId;
        // Combines the id hash, width bits and height bits with multiplier 31: for id hash h,
        // width bits w and height bits x the result is (h*31 + w)*31 + x, with int overflow
        // wrapping.
        return ((projectId != null ? projectId.hashCode() : 0) * 31 + Float.floatToIntBits(viewPortWidth)) * 31
                + Float.floatToIntBits(viewPortHeight);
    }

    @Override
    public String toString() {
        return "TemplateViewPortData(projectId=" + projectId + ", viewPortWidth=" + viewPortWidth + ", viewPortHeight=" + viewPortHeight + ")";
    }

    /**
     * The id must be non-null; the sizes are not range-checked.
     */
    public TemplateViewPortData(String projectId, float viewPortWidth, float viewPortHeight) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        this.projectId = projectId;
        this.viewPortWidth = viewPortWidth;
        this.viewPortHeight = viewPortHeight;
    }
}
