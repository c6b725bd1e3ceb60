/*
 * Holds an immutable value with the four style settings shown for an image element. A nested
 * mutable builder is filled by StyleStateApplier, and build() turns it into a value for the state
 * pipeline. equals, hashCode and toString cover all four fields, so two states with identical
 * settings compare equal.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType;
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageShapeType;

import kotlin.jvm.internal.Intrinsics;

public final class EditorImageStyleViewState {
    private final ImageShapeType maskType;
    private final boolean isCornerRadiusEnabled;
    private final ImageScaleType scaleType;
    private final float relativeCornerRadius;

    /**
     * The builder is filled field by field. Its two object fields have no default and must be set
     * before build(), while the boolean and float default to false and 0.0f.
     */
    public static final class EditorImageStyleViewStateBuilder implements ViewStateBuilder<EditorImageStyleViewState> {
        public ImageShapeType maskType;
        private boolean isCornerRadiusEnabled;
        private float relativeCornerRadius;
        public ImageScaleType scaleType;

        @Override
        public EditorImageStyleViewState build() {
            // scaleType is checked first and maskType second; a missing field throws an
            // uninitialized-property exception naming that field, so a builder with neither field
            // set reports scaleType.
            ImageScaleType imageScaleType = this.scaleType;
            if (imageScaleType != null) {
                boolean cornerRadiusEnabled = this.isCornerRadiusEnabled;
                float cornerRadius = this.relativeCornerRadius;
                ImageShapeType imageShapeType = this.maskType;
                if (imageShapeType != null) {
                    return new EditorImageStyleViewState(imageScaleType, imageShapeType, cornerRadiusEnabled, cornerRadius);
                }
                Intrinsics.throwUninitializedPropertyAccessException("maskType");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("scaleType");
            throw null;
        }

        public final void setCornerRadiusEnabled(boolean isCornerRadiusEnabled) {
            this.isCornerRadiusEnabled = isCornerRadiusEnabled;
        }

        public final void setMaskType(ImageShapeType imageShapeType) {
            // Null mask types are rejected here, so once maskType has been set it stays non-null.
            Intrinsics.checkParameterIsNotNull(imageShapeType, "<set-?>");
            this.maskType = imageShapeType;
        }

        public final void setRelativeCornerRadius(float relativeCornerRadius) {
            this.relativeCornerRadius = relativeCornerRadius;
        }

        public final void setScaleType(ImageScaleType imageScaleType) {
            // Null scale types are rejected, which keeps scaleType non-null once it has been set.
            Intrinsics.checkParameterIsNotNull(imageScaleType, "<set-?>");
            this.scaleType = imageScaleType;
        }
    }

    /**
     * Parameters run scale, mask, flag, radius, which differs from the field declaration order, so
     * callers must pass the scale type first.
     */
    public EditorImageStyleViewState(ImageScaleType imageScaleType, ImageShapeType imageShapeType, boolean isCornerRadiusEnabled, float relativeCornerRadius) {
        Intrinsics.checkParameterIsNotNull(imageScaleType, "scaleType");
        Intrinsics.checkParameterIsNotNull(imageShapeType, "maskType");
        this.scaleType = imageScaleType;
        this.maskType = imageShapeType;
        this.isCornerRadiusEnabled = isCornerRadiusEnabled;
        this.relativeCornerRadius = relativeCornerRadius;
    }

    public final ImageShapeType getMaskType() {
        return this.maskType;
    }

    public final float getRelativeCornerRadius() {
        return this.relativeCornerRadius;
    }

    public final ImageScaleType getScaleType() {
        return this.scaleType;
    }

    public final boolean isCornerRadiusEnabled() {
        return this.isCornerRadiusEnabled;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditorImageStyleViewState) {
                EditorImageStyleViewState editorImageStyleViewState = (EditorImageStyleViewState) obj;
                // Float.compare is used for the radius, so NaN equals NaN and 0.0f differs from
                // -0.0f, which is consistent with hashCode's use of floatToIntBits.
                if (!Intrinsics.areEqual(this.scaleType, editorImageStyleViewState.scaleType) || !Intrinsics.areEqual(this.maskType, editorImageStyleViewState.maskType) || this.isCornerRadiusEnabled != editorImageStyleViewState.isCornerRadiusEnabled || Float.compare(this.relativeCornerRadius, editorImageStyleViewState.relativeCornerRadius) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ImageScaleType imageScaleType = this.scaleType;
        int maskHash = 0;
        // Combines the fields with multiplier 31 in the order scale, mask, flag, radius. With
        // scale hash a, mask hash b and the flag enabled, the result is ((a*31 + b)*31 + 1)*31 +
        // floatToIntBits(radius).
        int hashCode = (imageScaleType != null ? imageScaleType.hashCode() : 0) * 31;
        ImageShapeType imageShapeType = this.maskType;
        if (imageShapeType != null) {
            maskHash = imageShapeType.hashCode();
        }
        int result = (hashCode + maskHash) * 31;
        int cornerRadiusFlag = this.isCornerRadiusEnabled ? 1 : 0;
        return (((result + cornerRadiusFlag) * 31) + Float.floatToIntBits(this.relativeCornerRadius));
    }

    public String toString() {
        return "EditorImageStyleViewState(scaleType=" + this.scaleType + ", maskType=" + this.maskType + ", isCornerRadiusEnabled=" + this.isCornerRadiusEnabled + ", relativeCornerRadius=" + this.relativeCornerRadius + ")";
    }
}
