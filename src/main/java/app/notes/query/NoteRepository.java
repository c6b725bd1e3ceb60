/*
 * Declares the reactive contract callers use to clear, count, delete, find, query and update
 * notes, each result wrapped in an RxJava Completable, Single or Flowable. The nested Defaults
 * class holds the shared body of deleteNote, which implementations can forward to.
 */
package app.notes.query;

import app.query.Query;
import app.notes.Note;
import app.note.sync.PartialNoteDTO;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;

public interface NoteRepository {

  final class Defaults {
    /**
     * Wraps the single id in a one-element list and calls deleteNotes on the given instance, so a
     * single delete takes the same path as a bulk delete.
     */
    public static Completable deleteNote(NoteRepository $this, String noteId) {
      Intrinsics.checkParameterIsNotNull(noteId, "noteId");

      return $this.deleteNotes(CollectionsKt.listOf(noteId));
    }
  }

  Completable clearNotes();

  Single<Integer> countNotes();

  Completable deleteNote(String noteId);

  Completable deleteNotes(List<String> noteIds);

  Single<? extends Note> findNotesByRelatedQuoteId(String relatedQuoteId);

  Flowable<? extends List<Note>> queryNotes(Query<NotesQuery> notesQuery);

  Single<? extends Note> updateNote(String noteId, String title, String text);

  Completable updateNotes(List<PartialNoteDTO> partialNoteDTOs);
}
