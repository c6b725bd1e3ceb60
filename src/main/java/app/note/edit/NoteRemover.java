/*
 * Contract for deleting one note by its id, reported as a Completable.
 */
package app.note.edit;

import io.reactivex.Completable;

public interface NoteRemover {
    Completable delete(String noteId);
}
