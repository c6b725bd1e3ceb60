package app.note.query;

import m.a.y;

public interface NoteCounter {
    /**
     * Emits the number of stored notes.
     */
    y<Integer> countNotes();
}
