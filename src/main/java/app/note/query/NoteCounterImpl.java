/*
 * Counts notes by passing the request straight to the note repository.
 */
package app.note.query;

import app.notes.query.NoteRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class NoteCounterImpl implements NoteCounter {
    private final NoteRepository noteRepository;

    public NoteCounterImpl(NoteRepository noteRepository) {
        Intrinsics.checkParameterIsNotNull(noteRepository, "noteRepository");
        this.noteRepository = noteRepository;
    }

    @Override
    public Single<Integer> countNotes() {
        // The count and any error come from the repository unchanged.
        return this.noteRepository.countNotes();
    }
}
