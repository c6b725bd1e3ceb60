/*
 * Immutable title value for section rows, read by SectionTitleViewHolder. Equality and hashing use
 * the title alone.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile.items;

import kotlin.jvm.internal.Intrinsics;

public final class TitleItemData {
    private final String title;

    public TitleItemData(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TitleItemData) {
                TitleItemData other = (TitleItemData) obj;
                // Two items with the same title text are equal even when they are different
                // instances.
                if (Intrinsics.areEqual(this.title, other.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Equal titles give equal hashes; for example, the title "a" hashes to 97.
        return this.title != null ? this.title.hashCode() : 0;
    }

    public String toString() {
        return "TitleItemData(title=" + this.title + ")";
    }
}
