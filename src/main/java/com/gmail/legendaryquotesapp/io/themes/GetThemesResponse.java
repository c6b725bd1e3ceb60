/*
 * Holds the theme list parsed from a JSON response. Gson fills the only field by reflection from
 * the "themes" key, and equality, hashing and the text form all derive from that list alone.
 */
package com.gmail.legendaryquotesapp.io.themes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetThemesResponse {

    /**
     * Stays null when the JSON has no "themes" key, so getThemes can return null.
     */
    @SerializedName("themes")
    private List<ThemeDTO> themes;

    public final List<ThemeDTO> getThemes() {
        return themes;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GetThemesResponse) {
                GetThemesResponse other = (GetThemesResponse) o;
                // areEqual treats two null lists as equal, which matches hashCode returning 0 for
                // a null list.
                if (Intrinsics.areEqual(themes, other.themes)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return themes != null ? themes.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GetThemesResponse(themes=" + themes + ")";
    }
}
