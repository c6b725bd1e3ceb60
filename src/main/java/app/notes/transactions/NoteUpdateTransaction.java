/*
 * Applies a partial edit to one stored note. A non-null title or text replaces the stored value,
 * and null leaves it unchanged. The updated time is set to now even when both are null. An unknown
 * note id throws IllegalArgumentException, which cancels the write when the transaction is run
 * through Realm's executeTransaction.
 */
package app.notes.transactions;

import io.realm.Realm;

import java.util.Date;

import app.notes.repository.realm.NoteRealm;
import app.notes.repository.realm.NotesQueries;
import kotlin.jvm.internal.Intrinsics;

public final class NoteUpdateTransaction implements Realm.Transaction {

    private final String noteId;

    private final String title;

    private final String text;

    public NoteUpdateTransaction(String noteId, String title, String text) {
        Intrinsics.checkNotNullParameter(noteId, "noteId");

        this.noteId = noteId;
        this.title = title;
        this.text = text;
    }

    @Override
    public void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        final NoteRealm note = (NoteRealm) NotesQueries.queryNote(realm, noteId).findFirst();
        if (note == null) {
            throw new IllegalArgumentException("Note with id " + noteId + " doesn't exist.");
        }
        final String title = this.title;
        if (title != null) {
            note.set_title(title);
        }
        final String text = this.text;
        if (text != null) {
            note.set_text(text);
        }
        note.set_updatedAt(new Date());
    }
}
