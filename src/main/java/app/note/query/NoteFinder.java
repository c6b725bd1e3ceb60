/*
 * Contract for looking up one note by id as a stream of optional results.
 */
package app.note.query;

import app.notes.Note;

import arrow.core.Option;

import io.reactivex.Flowable;

public interface NoteFinder {
    Flowable<? extends Option<Note>> findNote(String noteId);
}
