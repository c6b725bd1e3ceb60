/*
 * Immutable value for one media platform button: an id, a text and an icon source, each required
 * non-null at construction. Equality and hashing take all three fields, while the view holder
 * reads only the icon to decide whether a rebind needs a new image load.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media.platform;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPlatformButtonData {
    private final String id;
    private final String text;
    private final String icon;

    /**
     * The null checks throw before any field is set, so every field of a built instance is
     * non-null.
     */
    public MediaPlatformButtonData(String id, String text, String icon) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        this.id = id;
        this.text = text;
        this.icon = icon;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MediaPlatformButtonData) {
                MediaPlatformButtonData other = (MediaPlatformButtonData) o;
                if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(text, other.text) && Intrinsics.areEqual(icon, other.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String text = this.text;
        // Folds the three hashes as (id * 31 + text) * 31 + icon, in the same field order that
        // equals compares them.
        int hash1 = (hash + (text != null ? text.hashCode() : 0)) * 31;
        String icon = this.icon;
        return hash1 + (icon != null ? icon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MediaPlatformButtonData(id=" + id + ", text=" + text + ", icon=" + icon + ")";
    }
}
