/*
 * Immutable value pairing a section id and a title resource id with the fragment that renders that
 * section. Equality, hash code and string form are derived from all three fields, in the style of
 * a Kotlin data class.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreSection {
    private final String sectionId;
    private final int titleRes;
    private final Fragment fragment;

    /**
     * The id and the fragment must be non-null, since Intrinsics.checkParameterIsNotNull rejects null.
     */
    public ExploreSection(String sectionId, int titleRes, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(sectionId, "sectionId");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.sectionId = sectionId;
        this.titleRes = titleRes;
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExploreSection) {
                ExploreSection exploreSection = (ExploreSection) obj;
                // Sections are equal only when id, title resource and fragment all match; the
                // fragment is compared with its own equals.
                if (Intrinsics.areEqual(this.sectionId, exploreSection.sectionId) && this.titleRes == exploreSection.titleRes && Intrinsics.areEqual(this.fragment, exploreSection.fragment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.sectionId;
        // Combines the fields as (idHash * 31 + titleRes) * 31 + fragmentHash; for example idHash
        // 2, titleRes 5 and fragmentHash 7 give 67 * 31 + 7 = 2084. The null branches are never
        // taken for objects built by the constructor.
        int hash = ((((str != null ? str.hashCode() : 0) * 31) + this.titleRes) * 31);
        Fragment fragment = this.fragment;
        return hash + (fragment != null ? fragment.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "ExploreSection(sectionId=" + this.sectionId + ", titleRes=" + this.titleRes + ", fragment=" + this.fragment + ")";
    }
}
