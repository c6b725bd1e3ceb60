/*
 * Takes the note the repository emits for a quote id, records it as a profile change in the
 * quoteNotes group, and emits the note's id once that record is saved.
 */
package app.notes.create;

import app.notes.query.NoteRepository;
import app.profile.changes.ProfileChangeDTO;
import app.profile.changes.ProfileChangesRepository;
import app.notes.Note;

import io.reactivex.functions.Function;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import io.reactivex.Single;

public final class NoteCreatorImpl implements NoteCreator {

  private final NoteRepository notesRepository;
  private final ProfileChangesRepository profileRepository;

  public NoteCreatorImpl(NoteRepository notesRepository,
                         ProfileChangesRepository profileRepository) {
    super();
    this.notesRepository = notesRepository;
    this.profileRepository = profileRepository;
  }

  @Override
  public Single<String> createNote(final String relatedQuoteId) {
    // An error from the lookup skips the save and passes straight to the returned Single.
    Single createdNoteId = notesRepository.findNotesByRelatedQuoteId(relatedQuoteId).flatMap(new Function() {
      public final Single apply(Note newNote) {
        // The change data has four sections, creation, titles, texts and update, each keyed by the
        // note id; for note n1 the titles section is {n1: {title: ...}}. andThen emits the id only
        // after saveChanges completes, so a failed save errors the Single and no id is emitted.
        return profileRepository
      .saveChanges(ProfileChangeDTO.FACTORY.fromGroupData(newNote.getId(), "quoteNotes",
          MapsKt.mapOf(TuplesKt.to("creation", MapsKt.mapOf(TuplesKt.to(newNote.getId(),
          MapsKt.mapOf(TuplesKt.to("relatedQuoteId", newNote.getRelatedQuoteId()),
          TuplesKt.to("createdAt", newNote.getCreatedAt()))))),
              TuplesKt.to("titles", MapsKt.mapOf(TuplesKt.to(newNote.getId(),
                      MapsKt.mapOf(TuplesKt.to("title", newNote.getTitle()))))),
          TuplesKt.to("texts", MapsKt.mapOf(TuplesKt.to(newNote.getId(),
                                    MapsKt.mapOf(TuplesKt.to("text", newNote.getText()))))),
              TuplesKt.to("update", MapsKt.mapOf(TuplesKt.to(newNote.getId(),
                                         MapsKt.mapOf(TuplesKt.to("updatedAt", newNote.getUpdatedAt())))))),
          true)).andThen(Single.just(newNote.getId()));
      }

      @Override
      public Object apply(Object o) {
        // Raw-Function bridge; an argument that is not a Note throws ClassCastException.
        return apply((Note) o);
      }
    });
    return createdNoteId;
  }
}
