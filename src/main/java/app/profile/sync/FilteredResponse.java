/*
 * Holds the filtered view of a server profile: a version string, six maps from ids to Boolean
 * flags, and a list of partial notes, as built by FilteredResponseBuilder. Fields are final and
 * set only in the constructor, and equality, hashing and the string form cover all eight fields.
 */
package app.profile.sync;

import app.note.sync.PartialNoteDTO;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FilteredResponse {
    /**
     * The builder copies this unchanged from GetProfileResponse.getVersion.
     */
    private final String version;
    /**
     * The builder removes every id that has a pending local change before these maps arrive here;
     * the remaining Boolean values pass through from the server unchanged.
     */
    private final Map<String, Boolean> filterFavoriteQuotes;
    private final Map<String, Boolean> filterDislikedQuotes;
    private final Map<String, Boolean> filterDislikedAuthors;
    private final Map<String, Boolean> filterLikedQuotes;
    private final Map<String, Boolean> filteredSelectedCategories;
    private final Map<String, Boolean> filteredFavoriteDalviVel;
    /**
     * Notes whose title and text both have local changes are absent; a note with one changed field
     * carries null for that field.
     */
    private final List<PartialNoteDTO> partialNoteDTOs;

    public FilteredResponse(String version,
            Map<String, Boolean> filterFavoriteQuotes,
            Map<String, Boolean> filterDislikedQuotes,
            Map<String, Boolean> filterDislikedAuthors,
            Map<String, Boolean> filterLikedQuotes,
            Map<String, Boolean> filteredSelectedCategories,
            Map<String, Boolean> filteredFavoriteDalviVel,
            List<PartialNoteDTO> partialNoteDTOs) {
        // References are stored as given, with no copying or null checks, so later changes to the
        // passed maps or list show through the getters and alter equals and hashCode.
        this.version = version;
        this.filterFavoriteQuotes = filterFavoriteQuotes;
        this.filterDislikedQuotes = filterDislikedQuotes;
        this.filterDislikedAuthors = filterDislikedAuthors;
        this.filterLikedQuotes = filterLikedQuotes;
        this.filteredSelectedCategories = filteredSelectedCategories;
        this.filteredFavoriteDalviVel = filteredFavoriteDalviVel;
        this.partialNoteDTOs = partialNoteDTOs;
    }

    public final String getVersion() {
        return version;
    }

    /**
     * Returns the same map as getFilteredFavoriteDalviVel.
     */
    public final Map<String, Boolean> getFavoriteDalviVelMap() {
        return filteredFavoriteDalviVel;
    }

    public final Map<String, Boolean> getFilterFavoriteQuotes() {
        return filterFavoriteQuotes;
    }

    public final Map<String, Boolean> getFilterDislikedQuotes() {
        return filterDislikedQuotes;
    }

    public final Map<String, Boolean> getFilterDislikedAuthors() {
        return filterDislikedAuthors;
    }

    public final Map<String, Boolean> getFilterLikedQuotes() {
        return filterLikedQuotes;
    }

    public final Map<String, Boolean> getFilteredSelectedCategories() {
        return filteredSelectedCategories;
    }

    public final Map<String, Boolean> getFilteredFavoriteDalviVel() {
        return filteredFavoriteDalviVel;
    }

    public final List<PartialNoteDTO> getPartialNoteDTOs() {
        return partialNoteDTOs;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references return true at once; otherwise the other object must be a
        // FilteredResponse, and null fails instanceof. All eight fields must then match by
        // Objects.equals, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof FilteredResponse) {
                FilteredResponse response = (FilteredResponse) other;
                if (Objects.equals(version, response.version)
                        && Objects.equals(filterFavoriteQuotes, response.filterFavoriteQuotes)
                        && Objects.equals(filterDislikedQuotes, response.filterDislikedQuotes)
                        && Objects.equals(filterDislikedAuthors, response.filterDislikedAuthors)
                        && Objects.equals(filterLikedQuotes, response.filterLikedQuotes)
                        && Objects.equals(filteredSelectedCategories, response.filteredSelectedCategories)
                        && Objects.equals(filteredFavoriteDalviVel, response.filteredFavoriteDalviVel)
                        && Objects.equals(partialNoteDTOs, response.partialNoteDTOs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash, using 0 for null, and multiplies by 31, with int
        // overflow wrapping; if every field is null except an empty note list, the result is 1,
        // the hash of an empty List.
        int result = (version != null ? version.hashCode() : 0) * 31;
        result = (result + (filterFavoriteQuotes != null ? filterFavoriteQuotes.hashCode() : 0)) * 31;
        result = (result + (filterDislikedQuotes != null ? filterDislikedQuotes.hashCode() : 0)) * 31;
        result = (result + (filterDislikedAuthors != null ? filterDislikedAuthors.hashCode() : 0)) * 31;
        result = (result + (filterLikedQuotes != null ? filterLikedQuotes.hashCode() : 0)) * 31;
        result = (result + (filteredSelectedCategories != null ? filteredSelectedCategories.hashCode() : 0)) * 31;
        result = (result + (filteredFavoriteDalviVel != null ? filteredFavoriteDalviVel.hashCode() : 0)) * 31;
        // The last field is added with no final multiply, so a version hash h with every other
        // field null gives h * 31^7.
        return result + (partialNoteDTOs != null ? partialNoteDTOs.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The maps and the list print through their own toString, so the output grows with their
        // size.
        return "FilteredResponse(version=" + version + ", filterFavoriteQuotes=" + filterFavoriteQuotes
                + ", filterDislikedQuotes=" + filterDislikedQuotes
                + ", filterDislikedAuthors=" + filterDislikedAuthors + ", filterLikedQuotes=" + filterLikedQuotes
                + ", filteredSelectedCategories=" + filteredSelectedCategories
                + ", filteredFavoriteDalviVel=" + filteredFavoriteDalviVel
                + ", partialNoteDTOs=" + partialNoteDTOs + ")";
    }
}
