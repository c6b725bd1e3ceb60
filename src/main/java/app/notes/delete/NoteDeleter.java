/*
 * Contract for deleting one note by id as a Completable.
 */
package app.notes.delete;

import io.reactivex.Completable;

public interface NoteDeleter {
  Completable deleteNote(String noteId);
}
