/*
 * Immutable snapshot of a shape's style as the style panel shows it, with value-based equals,
 * hashCode and toString. Its nested builder collects fields one by one as ShapeStyleStateCopier
 * sets them, then build() turns them into a state. build() requires that shapeType has been set.
 * Every other field keeps its Java default (false or 0f) if no one sets it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class EditorShapeStyleViewState {
    private final float cornerRadius;
    private final float gapWidth;
    private final boolean isCornerRadiusEnabled;
    private final boolean isFill;
    private final boolean isRotationEnabled;
    private final boolean isStroke;
    private final float rotation;
    private final EditorShapeType shapeType;
    private final float strokeWidth;

    /**
     * shapeType must be non-null and is checked here. None of the float values is range-checked.
     */
    public EditorShapeStyleViewState(boolean isStroke, boolean isFill, boolean isCornerRadiusEnabled, boolean isRotationEnabled, float cornerRadius, float rotation, EditorShapeType shapeType, float strokeWidth, float gapWidth) {
        Intrinsics.checkParameterIsNotNull(shapeType, "shapeType");
        this.isStroke = isStroke;
        this.isFill = isFill;
        this.isCornerRadiusEnabled = isCornerRadiusEnabled;
        this.isRotationEnabled = isRotationEnabled;
        this.cornerRadius = cornerRadius;
        this.rotation = rotation;
        this.shapeType = shapeType;
        this.strokeWidth = strokeWidth;
        this.gapWidth = gapWidth;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    /**
     * The getter name differs from the field and the constructor parameter, which are both called
     * gapWidth.
     */
    public final float getDashGapWidth() {
        return this.gapWidth;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final EditorShapeType getShapeType() {
        return this.shapeType;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final boolean isCornerRadiusEnabled() {
        return this.isCornerRadiusEnabled;
    }

    public final boolean isFillEnabled() {
        return this.isFill;
    }

    public final boolean isRotationEnabled() {
        return this.isRotationEnabled;
    }

    public final boolean isStrokeEnabled() {
        return this.isStroke;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof EditorShapeStyleViewState) {
            EditorShapeStyleViewState editorShapeStyleViewState = (EditorShapeStyleViewState)object;
            // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f are
            // different values. Matching on floatToIntBits keeps hashCode consistent with that.
            if (this.isStroke == editorShapeStyleViewState.isStroke && this.isFill == editorShapeStyleViewState.isFill && this.isCornerRadiusEnabled == editorShapeStyleViewState.isCornerRadiusEnabled && this.isRotationEnabled == editorShapeStyleViewState.isRotationEnabled && Float.compare(this.cornerRadius, editorShapeStyleViewState.cornerRadius) == 0 && Float.compare(this.rotation, editorShapeStyleViewState.rotation) == 0 && Intrinsics.areEqual(this.shapeType, editorShapeStyleViewState.shapeType) && Float.compare(this.strokeWidth, editorShapeStyleViewState.strokeWidth) == 0 && Float.compare(this.gapWidth, editorShapeStyleViewState.gapWidth) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        boolean bl = this.isStroke;
        int n = (bl ? 1 : 0) * 31;
        boolean bl2 = this.isFill;
        int n2 = (n + (bl2 ? 1 : 0)) * 31;
        boolean bl3 = this.isCornerRadiusEnabled;
        int n3 = (n2 + (bl3 ? 1 : 0)) * 31;
        boolean bl4 = this.isRotationEnabled;
        int n4 = (((n3 + (bl4 ? 1 : 0)) * 31 + Float.floatToIntBits(this.cornerRadius)) * 31 + Float.floatToIntBits(this.rotation)) * 31;
        EditorShapeType editorShapeType = this.shapeType;
        return ((n4 + (editorShapeType != null ? editorShapeType.hashCode() : 0)) * 31 + Float.floatToIntBits(this.strokeWidth)) * 31 + Float.floatToIntBits(this.gapWidth);
    }

    @Override
    public String toString() {
        return "EditorShapeStyleViewState(isStroke=" + this.isStroke + ", isFill=" + this.isFill + ", isCornerRadiusEnabled=" + this.isCornerRadiusEnabled + ", isRotationEnabled=" + this.isRotationEnabled + ", cornerRadius=" + this.cornerRadius + ", rotation=" + this.rotation + ", shapeType=" + this.shapeType + ", strokeWidth=" + this.strokeWidth + ", gapWidth=" + this.gapWidth + ")";
    }

    /**
     * Mutable, reused by no one after build. A fresh instance comes from
     * ShapeStyleStateConstructor for each state.
     */
    public static final class EditorShapeStyleViewStateBuilder implements ViewStateBuilder<EditorShapeStyleViewState> {

        private float cornerRadius;
        private float gapWidth;
        private boolean cornerRadiusEnabled;
        private boolean fill;
        private boolean rotationEnabled;
        private boolean stroke;
        private float rotation;
        /**
         * Public with no initial value. Until setShapeType runs, build() throws
         * UninitializedPropertyAccessException.
         */
        public EditorShapeType shapeType;
        private float strokeWidth;

        @Override
        public EditorShapeStyleViewState build() {
            boolean stroke = this.stroke;
            boolean fill = this.fill;
            boolean cornerRadiusEnabled = this.cornerRadiusEnabled;
            boolean rotationEnabled = this.rotationEnabled;
            float cornerRadius = this.cornerRadius;
            float rotation = this.rotation;
            EditorShapeType editorShapeType = this.shapeType;
            // Because shapeType is checked here, a builder that only received the boolean and
            // float setters cannot produce a state.
            if (editorShapeType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shapeType");
                throw null;
            }
            float strokeWidth = this.strokeWidth;
            float gapWidth = this.gapWidth;
            return new EditorShapeStyleViewState(stroke, fill, cornerRadiusEnabled, rotationEnabled, cornerRadius, rotation, editorShapeType, strokeWidth, gapWidth);
        }

        public final void setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        public final void setCornerRadiusEnabled(boolean cornerRadiusEnabled) {
            this.cornerRadiusEnabled = cornerRadiusEnabled;
        }

        public final void setFill(boolean fill) {
            this.fill = fill;
        }

        public final void setGapWidth(float gapWidth) {
            this.gapWidth = gapWidth;
        }

        public final void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public final void setRotationEnabled(boolean rotationEnabled) {
            this.rotationEnabled = rotationEnabled;
        }

        public final void setShapeType(EditorShapeType editorShapeType) {
            // Rejects null, so the field can be null only before its first assignment.
            Intrinsics.checkParameterIsNotNull(editorShapeType, "<set-?>");
            this.shapeType = editorShapeType;
        }

        public final void setStroke(boolean stroke) {
            this.stroke = stroke;
        }

        public final void setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
        }
    }

}
