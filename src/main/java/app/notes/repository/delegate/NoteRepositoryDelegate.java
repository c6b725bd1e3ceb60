/*
 * Adapts a NoteStore to the NoteRepository contract. Each method null-checks its required
 * arguments and forwards to the store. There are two exceptions: deleteNote goes through
 * NoteRepository.Defaults and reaches the store's deleteNotes with a one-element list, and
 * updateNotes calls the store's upsertNotes. The store is the only state held.
 */
package app.notes.repository.delegate;

import app.query.Query;
import app.notes.query.NoteRepository;
import app.notes.query.NoteStore;
import app.notes.query.NotesQuery;
import app.notes.Note;
import app.note.sync.PartialNoteDTO;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;

public final class NoteRepositoryDelegate implements NoteRepository {
  private final NoteStore noteStore;

  public NoteRepositoryDelegate(NoteStore noteStore) {
    // The null check reports the parameter as "noteDB", so a failed construction names that
    // instead of noteStore.
    Intrinsics.checkParameterIsNotNull(noteStore, "noteDB");

    this.noteStore = noteStore;
  }

  @Override
  public Completable clearNotes() {
    return this.noteStore.clearNotes();
  }

  @Override
  public Single<Integer> countNotes() {
    return this.noteStore.countNotes();
  }

  @Override
  public Completable deleteNote(String noteId) {
    Intrinsics.checkParameterIsNotNull(noteId, "noteId");
    // Defaults.deleteNote calls back into this.deleteNotes, so any change to deleteNotes also
    // changes single deletes.
    return NoteRepository.Defaults.deleteNote(this, noteId);
  }

  @Override
  public Completable deleteNotes(List<String> noteIds) {
    Intrinsics.checkParameterIsNotNull(noteIds, "noteIds");
    return this.noteStore.deleteNotes(noteIds);
  }

  @Override
  public Single<? extends Note> findNotesByRelatedQuoteId(String relatedQuoteId) {
    Intrinsics.checkParameterIsNotNull(relatedQuoteId, "relatedQuoteId");
    return this.noteStore.findNotesByRelatedQuoteId(relatedQuoteId);
  }

  @Override
  public Flowable<? extends List<Note>> queryNotes(Query<NotesQuery> notesQuery) {
    Intrinsics.checkParameterIsNotNull(notesQuery, "notesQuery");
    return this.noteStore.queryNotes(notesQuery);
  }

  @Override
  public Single<? extends Note> updateNote(String noteId, String title, String text) {
    Intrinsics.checkParameterIsNotNull(noteId, "noteId");
    // Only noteId is checked here; title and text go to the store unchecked, and the store's
    // handling of null for them decides the outcome.
    return this.noteStore.updateNote(noteId, title, text);
  }

  @Override
  public Completable updateNotes(List<PartialNoteDTO> partialNoteDTOs) {
    Intrinsics.checkParameterIsNotNull(partialNoteDTOs, "partialNoteDTOs");
    // The repository's "update" becomes the store's upsert under a different method name.
    return this.noteStore.upsertNotes(partialNoteDTOs);
  }
}
