/*
 * Merges a partial sync payload with an optional existing note into a new Realm note entity. Every
 * field except the id takes the payload's value when it is non-null, then the existing note's
 * value, then a default. The default is the current time for both dates and an empty string for
 * title and text. The related quote id has no default, so the merge throws
 * IllegalArgumentException when neither source has one. The id always comes from the payload.
 */
package app.notes.transactions;

import java.util.Date;

import app.notes.repository.realm.NoteRealm;
import app.notes.Note;
import app.note.sync.PartialNoteDTO;

public final class NoteFactoryKt {

    /**
     * Passing null as note means only the payload and the defaults are used.
     */
    public static final NoteRealm toRealmNote(PartialNoteDTO partialNote, Note note) {
        return buildRealmNote(partialNote, note);
    }

    private static final NoteRealm buildRealmNote(final PartialNoteDTO partialNote, final Note note) {

        // Taken once before the merge, so a note with no dates from either source gets identical
        // createdAt and updatedAt values.
        final Date fallbackDate = new Date();
        final Note newNote = new Note(){

            private final String id = partialNote.getNoteId();
            private final Date createdAt;
            private final Date updatedAt;
            private final String relatedQuoteId;
            private final String title;
            private final String text;

            {
                // Example: the payload's createdAt is null and the existing note was created at T,
                // so createdAt becomes T. With no existing note, it becomes fallbackDate.
                Date date = partialNote.getCreatedAt();
                if (date == null) {
                    date = note != null ? note.getCreatedAt() : null;
                }
                if (date == null) {
                    date = fallbackDate;
                }
                this.createdAt = date;
                Date updatedAt = partialNote.getUpdatedAt();
                if (updatedAt == null) {
                    updatedAt = note != null ? note.getUpdatedAt() : null;
                }
                this.updatedAt = updatedAt != null ? updatedAt : fallbackDate;
                String quoteId = partialNote.getRelatedQuoteId();
                if (quoteId == null) {
                    quoteId = note != null ? note.getRelatedQuoteId() : null;
                }
                // Example: neither the payload nor the note has a quote id, or the note is null
                // and the payload lacks one. Construction stops here and no entity is built.
                if (quoteId == null) {
                    throw new IllegalArgumentException("Note is missing related quote");
                }
                this.relatedQuoteId = quoteId;
                String title = partialNote.getTitle();
                if (title == null) {
                    title = note != null ? note.getTitle() : null;
                }
                this.title = title != null ? title : "";
                String text = partialNote.getText();
                if (text == null) {
                    text = note != null ? note.getText() : null;
                }
                this.text = text != null ? text : "";
            }

            @Override
            public Date getCreatedAt() {
                return createdAt;
            }

            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getRelatedQuoteId() {
                return relatedQuoteId;
            }

            @Override
            public String getText() {
                return text;
            }

            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public Date getUpdatedAt() {
                return updatedAt;
            }
        };
        return NoteRealm.Companion.fromNote(newNote);
    }
}
