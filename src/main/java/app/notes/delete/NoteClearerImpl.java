/*
 * Passes clearing straight to the note repository's clearNotes and returns its Completable
 * unchanged; unlike single-note deletion, it writes no profile change.
 */
package app.notes.delete;

import app.notes.query.NoteRepository;

import io.reactivex.Completable;

public final class NoteClearerImpl implements NoteClearer {

  private final NoteRepository noteRepository;

  public NoteClearerImpl(NoteRepository noteRepository) {
    super();
    this.noteRepository = noteRepository;
  }

  @Override
  public Completable clear() {
    return this.noteRepository.clearNotes();
  }
}
