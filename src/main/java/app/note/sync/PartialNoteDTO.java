/*
 * Immutable value holding one note as received for a sync, with a deleted flag that NoteSyncer
 * uses to choose between deleting and updating it. Only noteId is checked for null; the dates,
 * quote id, title and text may all be null, and equals, hashCode and toString all cover all seven
 * fields.
 */
package app.note.sync;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PartialNoteDTO {
    private final Date createdAt;
    /**
     * True routes the note to deletion in NoteSyncer; then only noteId is used.
     */
    private final boolean deleted;
    private final String noteId;
    private final String relatedQuoteId;
    private final String text;
    private final String title;
    private final Date updatedAt;

    public PartialNoteDTO(String noteId, Date createdAt, Date updatedAt, String relatedQuoteId, String title, String text, boolean deleted) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        this.noteId = noteId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.relatedQuoteId = relatedQuoteId;
        this.title = title;
        this.text = text;
        this.deleted = deleted;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final String getNoteId() {
        return this.noteId;
    }

    public final String getRelatedQuoteId() {
        return this.relatedQuoteId;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartialNoteDTO)) {
            return false;
        }
        PartialNoteDTO partialNoteDTO = (PartialNoteDTO) other;
        // Each areEqual(...) ^ true is negated, so the whole test holds only when all seven fields
        // match, nulls counting as equal to nulls.
        return !(Intrinsics.areEqual(this.noteId, partialNoteDTO.noteId) ^ true) && !(Intrinsics.areEqual(this.createdAt, partialNoteDTO.createdAt) ^ true) && !(Intrinsics.areEqual(this.updatedAt, partialNoteDTO.updatedAt) ^ true) && !(Intrinsics.areEqual(this.relatedQuoteId, partialNoteDTO.relatedQuoteId) ^ true) && !(Intrinsics.areEqual(this.title, partialNoteDTO.title) ^ true) && !(Intrinsics.areEqual(this.text, partialNoteDTO.text) ^ true) && this.deleted == partialNoteDTO.deleted;
    }

    @Override
    public int hashCode() {
        String str = this.noteId;
        // Combines fields in declaration order with factor 31, counting a null field as 0;
        // changing the order changes every hash.
        int hashCode = ((((((str != null ? str.hashCode() : 0) * 31) + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 31) + (this.relatedQuoteId != null ? this.relatedQuoteId.hashCode() : 0);

        str = this.title;
        int hashCode2 = ((((hashCode * 31) + (str != null ? str.hashCode() : 0)) * 31) + (this.text != null ? this.text.hashCode() : 0)) * 31;
        // deleted adds 1 or 0 last, so two values differing only in that flag have hashes one
        // apart.
        int i2 = this.deleted ? 1 : 0;
        return hashCode2 + i2;
    }

    @Override
    public String toString() {
        // Prints every field, title and text included, with nulls shown as null.
        return "PartialNoteDTO(noteId=" + this.noteId + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", relatedQuoteId=" + this.relatedQuoteId + ", title=" + this.title + ", text=" + this.text + ", deleted=" + this.deleted + ")";
    }
}
