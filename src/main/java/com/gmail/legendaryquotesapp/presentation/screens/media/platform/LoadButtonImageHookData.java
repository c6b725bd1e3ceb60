/*
 * Immutable value that a media platform button's holder dispatches through its hook: the icon
 * source string and the ImageView the image should go into. Both fields are required at
 * construction, and equality and hashing cover both, so two events for the same source and the
 * same view instance compare equal.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media.platform;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data for the button image loading hook.
 */
public final class LoadButtonImageHookData {

    private final String source;
    private final ImageView target;

    /**
     * The Kotlin null checks throw if either argument is null, so neither field can be null after
     * construction.
     */
    public LoadButtonImageHookData(String source, ImageView target) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.source = source;
        this.target = target;
    }

    public final String getSource() {
        return source;
    }

    public final ImageView getTarget() {
        return target;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoadButtonImageHookData) {
                LoadButtonImageHookData other = (LoadButtonImageHookData) o;
                if (Intrinsics.areEqual(source, other.source)) {
                    if (Intrinsics.areEqual(target, other.target)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String source = this.source;
        // Combines the two hashes as 31 * source hash + target hash; the ImageView contributes its
        // own hashCode.
        int hash = (source != null ? source.hashCode() : 0) * 31;
        ImageView target = this.target;
        return hash + (target != null ? target.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoadButtonImageHookData(source=" + source + ", target=" + target + ")";
    }
}
