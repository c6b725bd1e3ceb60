/*
 * Immutable value pairing an image view with the source string to load into it; ObleLiaViewHolder
 * dispatches it as the payload of the image-loading hook. Equality and hash cover both fields and
 * tolerate nulls, so two payloads for the same view and source compare equal.
 */
package com.gmail.legendaryquotesapp.presentation.modules.oblelia;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadObleLiaImageHookData {
    private final ImageView target;
    private final String source;

    public LoadObleLiaImageHookData(ImageView target, String source) {
        this.target = target;
        this.source = source;
    }

    public final String getSource() {
        return source;
    }

    public final ImageView getTarget() {
        return target;
    }

    @Override
    public boolean equals(Object o) {
        // If o is the same instance the result is true; otherwise o must be this class and both
        // fields must match.
        if (this != o) {
            if (o instanceof LoadObleLiaImageHookData) {
                LoadObleLiaImageHookData other = (LoadObleLiaImageHookData) o;
                if (Intrinsics.areEqual(target, other.target) && Intrinsics.areEqual(source, other.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ImageView target = this.target;
        // The hash is 31 * hash(target) + hash(source), with 0 for a null field, so a payload with
        // both fields null hashes to 0.
        int result = (target != null ? target.hashCode() : 0) * 31;
        String source = this.source;
        return result + (source != null ? source.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoadObleLiaImageHookData(target=" + target + ", source=" + source + ")";
    }
}
