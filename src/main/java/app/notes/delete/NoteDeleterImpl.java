/*
 * Deletes a note and, in parallel, replaces its profile change records in the quoteNotes group
 * with one delete marker.
 */
package app.notes.delete;

import app.notes.query.NoteRepository;
import app.profile.changes.ProfileChangeDTO;
import app.profile.changes.ProfileChangesRepository;

import io.reactivex.Completable;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class NoteDeleterImpl implements NoteDeleter {

  private final NoteRepository noteRepository;
  private final ProfileChangesRepository profileRepository;

  public NoteDeleterImpl(NoteRepository noteRepository,
                         ProfileChangesRepository profileRepository) {
    super();
    this.noteRepository = noteRepository;
    this.profileRepository = profileRepository;
  }

  @Override
  public Completable deleteNote(final String noteId) {
    // mergeArray runs the note deletion and the profile branch together and completes when both
    // do; an error from either ends the result. concatArray writes the {noteId: {deleted: true}}
    // change only after the removal of the older changes completes.
    Completable deletion = Completable
      .mergeArray(noteRepository.deleteNote(noteId), Completable
      .concatArray(ProfileChangesRepository.Defaults.deleteChanges$default(profileRepository,
              CollectionsKt.listOf("quoteNotes"),
              null, CollectionsKt.listOf(noteId),
              2, null),
          profileRepository
      .saveChange(new ProfileChangeDTO(noteId, "quoteNotes", "delete", MapsKt.mapOf(TuplesKt
              .to(noteId, MapsKt.mapOf(TuplesKt.to("deleted", true)))), true))));
    return deletion;
  }
}
