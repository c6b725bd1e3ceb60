package app.notes.create;

import m.a.y;

public interface NoteCreator {
  /**
   * Emits the id of the newly created note.
   */
  y<String> createNote(String quoteId);
}
