/*
 * Immutable view state holding whether rotation is enabled and the rotation value, with
 * value-based equality and a mutable Builder that creates instances.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

public final class ImageRotationViewState {
    private final boolean rotationEnabled;
    private final float rotation;

    public ImageRotationViewState(boolean rotationEnabled, float rotation) {
        this.rotationEnabled = rotationEnabled;
        this.rotation = rotation;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final boolean isRotationEnabled() {
        return this.rotationEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageRotationViewState) {
                ImageRotationViewState imageRotationViewState = (ImageRotationViewState) obj;
                // Float.compare instead of == makes a NaN rotation equal to itself and keeps 0.0f
                // apart from -0.0f, which agrees with hashCode's use of floatToIntBits.
                if (this.rotationEnabled == imageRotationViewState.rotationEnabled && Float.compare(this.rotation, imageRotationViewState.rotation) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean enabled = this.rotationEnabled;
        // Example: enabled with rotation 0f gives 1 * 31 + 0 = 31; disabled with rotation 0f gives
        // 0.
        return ((enabled ? 1 : 0) * 31) + Float.floatToIntBits(this.rotation);
    }

    @Override
    public String toString() {
        return "EditorIconStyleViewState(isRotationEnabled=" + this.rotationEnabled + ", rotation=" + this.rotation + ")";
    }

    /**
     * The Builder starts from false and 0f. build copies the current fields, so later setter calls
     * leave states that were already built unchanged.
     */
    public static final class Builder implements ViewStateBuilder<ImageRotationViewState> {
        private boolean rotationEnabled;
        private float rotation;

        @Override
        public ImageRotationViewState build() {
            return new ImageRotationViewState(this.rotationEnabled, this.rotation);
        }

        public final void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public final void setRotationEnabled(boolean rotationEnabled) {
            this.rotationEnabled = rotationEnabled;
        }
    }
}
