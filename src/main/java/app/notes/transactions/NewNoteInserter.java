/*
 * Builds and stores a new empty note linked to a given quote, then returns the new note's id. The
 * id generator supplies the id, and a single Date instance serves as both the created and updated
 * time. The note is converted to a Realm entity before writing, so invoke needs a Realm that is
 * inside a write transaction.
 */
package app.notes.transactions;

import io.realm.Realm;

import java.util.Date;

import h.d.a.m.id.IdGenerator;
import app.notes.repository.realm.NoteRealm;
import app.notes.Note;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewNoteInserter implements Function1<Realm, String> {

    /**
     * Supplies the id for each inserted note; it is called once per invoke.
     */
    private final IdGenerator keyProvider;
    private final String relatedQuoteId;

    public NewNoteInserter(IdGenerator keyProvider, String relatedQuoteId) {
        Intrinsics.checkNotNullParameter(keyProvider, "keyProvider");
        Intrinsics.checkNotNullParameter(relatedQuoteId, "relatedQuoteId");

        this.keyProvider = keyProvider;
        this.relatedQuoteId = relatedQuoteId;
    }

    @Override
    public String invoke(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Captured once so that createdAt and updatedAt hold the same instant; a second new Date()
        // could differ by a millisecond.
        final Date now = new Date();
        final String noteId = keyProvider.generate();
        // The anonymous Note only carries values into NoteRealm.Companion.fromNote. Title and text
        // start as empty strings rather than null.
        Note note = new Note(){

            private final String id = noteId;
            private final Date createdAt = now;
            private final Date updatedAt = now;
            private final String relatedQuoteId = NewNoteInserter.this.relatedQuoteId;
            private final String title = "";
            private final String text = "";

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
        realm.insertOrUpdate(NoteRealm.Companion.fromNote(note));
        // Returns the same id that was written, so the caller can refer to the new row.
        return noteId;
    }
}
