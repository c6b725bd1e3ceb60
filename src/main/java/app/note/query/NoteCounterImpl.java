package app.note.query;

import app.notes.query.NoteRepository;

import m.a.y;

import p.g0.d.Intrinsics;

/**
 * Counts notes by passing the call straight to the repository.
 */
public final class NoteCounterImpl implements NoteCounter {
    private final NoteRepository noteRepository;

    public NoteCounterImpl(NoteRepository noteRepository) {
        Intrinsics.h(noteRepository, "noteRepository");
        this.noteRepository = noteRepository;
    }

    @Override
    public y<Integer> countNotes() {
        // The result stream comes from the repository unchanged.
        return this.noteRepository.countNotes();
    }
}
