/*
 * Value key that pairs a project id with a viewport width and height, so a result computed for one
 * project at one size can be looked up again; two keys are equal only when all three parts match.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import kotlin.jvm.internal.Intrinsics;

final class CacheKey {
    private final String projectId;
    private final float viewPortHeight;
    private final float viewPortWidth;

    /**
     * A null projectId throws at once, so every key built here holds a non-null id.
     */
    public CacheKey(String projectId, float viewPortWidth, float viewPortHeight) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        this.projectId = projectId;
        this.viewPortWidth = viewPortWidth;
        this.viewPortHeight = viewPortHeight;
    }

    public final float getViewPortHeight() { return this.viewPortHeight; }

    public final float getViewPortWidth() { return this.viewPortWidth; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals in step with the floatToIntBits values hashed below.
            return Intrinsics.areEqual(this.projectId, cacheKey.projectId) && Float.compare(this.viewPortWidth, cacheKey.viewPortWidth) == 0 && Float.compare(this.viewPortHeight, cacheKey.viewPortHeight) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.projectId;
        return ((((str != null ? str.hashCode() : 0) * 31) + Float.floatToIntBits(this.viewPortWidth)) * 31) + Float.floatToIntBits(this.viewPortHeight);
    }

    @Override
    public String toString() {
        return "CacheKey(projectId=" + this.projectId + ", viewPortWidth=" + this.viewPortWidth + ", viewPortHeight=" + this.viewPortHeight + ')';
    }
}
