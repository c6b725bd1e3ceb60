/*
 * Gson-mapped aggregate of a user's profile data, with one nested entry per section: favorite,
 * disliked and liked quotes, disliked authors, selected categories, favoriteDalviVel and notes.
 * Each section comes from its own JSON key and may be absent, which leaves that field null.
 * equals, hashCode and toString delegate to the nested entries field by field, so comparing two
 * aggregates compares each pair of sections in turn.
 */
package app.profile.changes;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataEntry {

  /**
   * No setter or constructor assigns these fields; Gson fills them by reflection from the
   * annotated keys.
   */
  @SerializedName("favoriteQuotes")
  private ProfileFavoriteQuotesEntry favoriteQuotes;
  @SerializedName("dislikedQuotes")
  private ProfileDislikedQuotesEntry dislikedQuotes;
  @SerializedName("dislikedAuthors")
  private ProfileDislikedAuthorsEntry dislikedAuthors;
  @SerializedName("likedQuotes")
  private ProfileLikedQuotesEntry likedQuotes;
  @SerializedName("selectedCategories")
  private SelectedCategoriesEntry selectedCategories;
  @SerializedName("favoriteDalviVel")
  private FavoriteDalviVelEntry favoriteDalviVel;
  @SerializedName("notes")
  private NotesEntry notes;

  public final ProfileFavoriteQuotesEntry getFavoriteQuotes() {
    return this.favoriteQuotes;
  }

  public final ProfileDislikedQuotesEntry getDislikedQuotes() {
    return this.dislikedQuotes;
  }

  public final ProfileDislikedAuthorsEntry getDislikedAuthors() {
    return this.dislikedAuthors;
  }

  public final ProfileLikedQuotesEntry getLikedQuotes() {
    return this.likedQuotes;
  }

  public final SelectedCategoriesEntry getSelectedCategories() {
    return this.selectedCategories;
  }

  public final FavoriteDalviVelEntry getFavoriteDalviVel() {
    return this.favoriteDalviVel;
  }

  public final NotesEntry getNotes() {
    return this.notes;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof UserDataEntry) {
        UserDataEntry entry = (UserDataEntry) other;
        // Stops at the first section that differs. areEqual treats two null sections as equal, and
        // for non-null sections the result rests on that section type's own equals, which for
        // SelectedCategoriesEntry compares the ids map.
        if (Intrinsics.areEqual(this.favoriteQuotes, entry.favoriteQuotes) &&
            Intrinsics.areEqual(this.dislikedQuotes, entry.dislikedQuotes) &&
            Intrinsics.areEqual(this.dislikedAuthors, entry.dislikedAuthors) &&
            Intrinsics.areEqual(this.likedQuotes, entry.likedQuotes) &&
            Intrinsics.areEqual(this.selectedCategories, entry.selectedCategories) &&
            Intrinsics.areEqual(this.favoriteDalviVel, entry.favoriteDalviVel) &&
            Intrinsics.areEqual(this.notes, entry.notes)) {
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
    // Polynomial fold with multiplier 31 over the seven sections in declaration order, a null
    // section adding 0. Every field compared in equals is also hashed, which keeps equal
    // aggregates at equal hashes.
    ProfileFavoriteQuotesEntry favoriteQuotes = this.favoriteQuotes;
    int result = (favoriteQuotes != null ? favoriteQuotes.hashCode() : 0) * 31;
    ProfileDislikedQuotesEntry dislikedQuotes = this.dislikedQuotes;
    result = (result + (dislikedQuotes != null ? dislikedQuotes.hashCode() : 0)) * 31;
    ProfileDislikedAuthorsEntry dislikedAuthors = this.dislikedAuthors;
    result = (result + (dislikedAuthors != null ? dislikedAuthors.hashCode() : 0)) * 31;
    ProfileLikedQuotesEntry likedQuotes = this.likedQuotes;
    result = (result + (likedQuotes != null ? likedQuotes.hashCode() : 0)) * 31;
    SelectedCategoriesEntry selectedCategories = this.selectedCategories;
    result = (result + (selectedCategories != null ? selectedCategories.hashCode() : 0)) * 31;
    FavoriteDalviVelEntry favoriteDalviVel = this.favoriteDalviVel;
    result = (result + (favoriteDalviVel != null ? favoriteDalviVel.hashCode() : 0)) * 31;
    NotesEntry notes = this.notes;
    return result + (notes != null ? notes.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Nested sections print through their own toString, so the selected categories appear as
    // SelectedCategoriesEntry(ids=...) inside this text.
    return "UserDataEntry(favoriteQuotes=" + this.favoriteQuotes +
        ", dislikedQuotes=" + this.dislikedQuotes +
        ", dislikedAuthors=" + this.dislikedAuthors +
        ", likedQuotes=" + this.likedQuotes +
        ", selectedCategories=" + this.selectedCategories +
        ", favoriteDalviVel=" + this.favoriteDalviVel +
        ", notes=" + this.notes + ")";
  }
}
