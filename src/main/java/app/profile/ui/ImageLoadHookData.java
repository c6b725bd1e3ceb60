/*
 * Immutable value holding an ImageView to load into, the image source and a rounding flag, with
 * value equality over all three fields. The view is held through a WeakReference, so this holder
 * does not by itself keep the view alive; readers must call get() and handle a null result.
 */
package app.profile.ui;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * A tuple, that holds the data required to load and bind an image to an [ImageView] instance.
 */
public final class ImageLoadHookData {

    @NotNull
    private final WeakReference<ImageView> target;
    @NotNull
    private final Object source;
    private final boolean rounded;

    public ImageLoadHookData(@NotNull WeakReference<ImageView> target,
                             @NotNull Object source,
                             boolean rounded) {
        this.target = target;
        this.source = source;
        this.rounded = rounded;
    }

    @NotNull
    public final WeakReference<ImageView> getTarget() {
        return this.target;
    }

    @NotNull
    public final Object getSource() {
        return this.source;
    }

    public final boolean getRounded() {
        return this.rounded;
    }

    /**
     * WeakReference does not override equals, so target matches only when both sides hold the same
     * reference object; two wrappers around one ImageView are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageLoadHookData) {
                ImageLoadHookData other = (ImageLoadHookData) o;
                if (Intrinsics.areEqual(target, other.target) && Intrinsics.areEqual(source, other.source)
                        && rounded == other.rounded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash order is target, then source, then rounded; e.g. hashes 1 and 2 with rounded true
        // give (1*31+2)*31+1 = 1024.
        int result = (target != null ? target.hashCode() : 0) * 31;
        result = (result + (source != null ? source.hashCode() : 0)) * 31;
        return result + (rounded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ImageLoadHookData(target=" + target + ", source=" + source + ", rounded=" + rounded + ")";
    }
}
