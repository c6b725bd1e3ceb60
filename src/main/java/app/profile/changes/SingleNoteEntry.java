/*
 * Gson-mapped note holding a related quote id, creation and update dates, a title, a text and a
 * deleted marker. Gson fills the fields from the annotated keys, and callers read them through
 * getters only. Equality and hashing cover all six fields, so notes compare by content.
 */
package app.profile.changes;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SingleNoteEntry {

  @SerializedName("relatedQuoteId")
  private String relatedQuoteId;
  @SerializedName("createdAt")
  private Date createdAt;
  @SerializedName("updatedAt")
  private Date updatedAt;
  @SerializedName("title")
  private String title;
  @SerializedName("text")
  private String text;
  /**
   * A boxed Boolean, so a note can carry true, false or no value at all; when the key is missing
   * the field stays null rather than becoming false.
   */
  @SerializedName("deleted")
  private Boolean deleted;

  public final String getRelatedQuoteId() {
    return this.relatedQuoteId;
  }

  public final Date getCreatedAt() {
    return this.createdAt;
  }

  public final Date getUpdatedAt() {
    return this.updatedAt;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getText() {
    return this.text;
  }

  public final Boolean getDeleted() {
    return this.deleted;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SingleNoteEntry) {
        SingleNoteEntry entry = (SingleNoteEntry) other;
        // Compares field by field and tolerates nulls: a field that is null in both notes counts
        // as equal, while null against a value does not.
        if (Intrinsics.areEqual(this.relatedQuoteId, entry.relatedQuoteId) &&
            Intrinsics.areEqual(this.createdAt, entry.createdAt) &&
            Intrinsics.areEqual(this.updatedAt, entry.updatedAt) &&
            Intrinsics.areEqual(this.title, entry.title) &&
            Intrinsics.areEqual(this.text, entry.text) &&
            Intrinsics.areEqual(this.deleted, entry.deleted)) {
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
    // Folds the six fields in order with multiplier 31, each null field adding 0, so a note with
    // every field null hashes to 0.
    String stringValue = this.relatedQuoteId;
    int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
    Date dateValue = this.createdAt;
    result = (result + (dateValue != null ? dateValue.hashCode() : 0)) * 31;
    dateValue = this.updatedAt;
    result = (result + (dateValue != null ? dateValue.hashCode() : 0)) * 31;
    stringValue = this.title;
    result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
    stringValue = this.text;
    result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
    Boolean deletedValue = this.deleted;
    return result + (deletedValue != null ? deletedValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Dates print through Date.toString, so the output depends on the default time zone.
    return "SingleNoteEntry(relatedQuoteId=" + this.relatedQuoteId + ", createdAt=" + this.createdAt +
        ", updatedAt=" + this.updatedAt + ", title=" + this.title +
        ", text=" + this.text + ", deleted=" + this.deleted + ")";
  }
}
