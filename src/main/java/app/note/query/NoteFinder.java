package app.note.query;

import app.notes.Note;

import g.b.Option;

import m.a.h_2;

public interface NoteFinder {
    /**
     * Emits an Option of the note with this id.
     */
    h_2<? extends Option<Note>> findNote(String noteId);
}
