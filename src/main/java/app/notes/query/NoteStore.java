/*
 * Declares the storage-side counterpart of NoteRepository; it has no single-note delete, and its
 * bulk write is named upsertNotes.
 */
package app.notes.query;

import app.query.Query;
import app.notes.Note;
import app.note.sync.PartialNoteDTO;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import io.reactivex.Flowable;

public interface NoteStore {

  Completable clearNotes();

  Single<Integer> countNotes();

  Completable deleteNotes(List<String> noteIds);

  Single<? extends Note> findNotesByRelatedQuoteId(String relatedQuoteId);

  Flowable<? extends List<Note>> queryNotes(Query<NotesQuery> notesQuery);

  Single<? extends Note> updateNote(String noteId, String title, String text);

  /**
   * NoteRepositoryDelegate.updateNotes forwards to this, so the repository's update of partial
   * notes is an upsert at this level.
   */
  Completable upsertNotes(List<PartialNoteDTO> partialNoteDTOs);
}
