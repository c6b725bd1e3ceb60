package app.note.edit;

import m.a.Completable;

public interface NoteRemover {
    /**
     * Completes when the note's profile entry is deleted.
     */
    Completable delete(String noteId);
}
