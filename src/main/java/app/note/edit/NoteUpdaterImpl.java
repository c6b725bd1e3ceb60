/*
 * Updates a note in two chained steps. First the note repository stores the new title and text and
 * emits the updated Note. Then the emitted note's update time is paired with change records for
 * whichever fields were given, and the whole list is saved in the profile changes repository. The
 * returned Completable covers both steps, so an error from either one reaches the caller.
 */
package app.note.edit;

import app.notes.query.NoteRepository;
import app.notes.Note;
import app.profile.changes.ProfileChangeDTO;
import app.profile.changes.ProfileChangesRepository;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoteUpdaterImpl implements NoteUpdater {

    private final NoteRepository noteRepository;
    private final ProfileChangesRepository profileRepository;

    public NoteUpdaterImpl(NoteRepository noteRepository, ProfileChangesRepository profileRepository) {
        Intrinsics.checkParameterIsNotNull(noteRepository, "noteRepository");
        Intrinsics.checkParameterIsNotNull(profileRepository, "profileRepository");
        this.noteRepository = noteRepository;
        this.profileRepository = profileRepository;
    }

    /**
     * Static accessor that lets the anonymous Function inside update reach the profile repository
     * field.
     */
    public static final ProfileChangesRepository getProfileRepository(NoteUpdaterImpl updater) {
        return updater.profileRepository;
    }

    @Override
    public Completable update(String noteId, String title, String text) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        // flatMapCompletable waits for the note repository's result before the change records are
        // built, because they need its update time.
        Completable completable = this.noteRepository.updateNote(noteId, title, text).flatMapCompletable(new Function<Note, CompletableSource>() {
            @Override
            public final Completable apply(Note updatedNote) {
                // Reads updatedNote.getUpdatedAt() below, so the update record carries the stored
                // time rather than a local clock.
                Intrinsics.checkParameterIsNotNull(updatedNote, "updatedNote");
                // Only changed fields are sent; an update timestamp is added when anything changed.
                List profileChanges = CollectionsKt.listOfNotNull(new ProfileChangeDTO[]{title != null ? new ProfileChangeDTO(noteId, "quoteNotes", "titles", MapsKt.mapOf(TuplesKt.to(noteId, MapsKt.mapOf(TuplesKt.to("title", title)))), true) : null, text != null ? new ProfileChangeDTO(noteId, "quoteNotes", "texts", MapsKt.mapOf(TuplesKt.to(noteId, MapsKt.mapOf(TuplesKt.to("text", text)))), true) : null});
                // Example: title "A" with text null gives one titles record plus one update
                // record, two in all; both null leaves the list empty and it is saved as is.
                List changes = !profileChanges.isEmpty() ? CollectionsKt.plus(profileChanges, new ProfileChangeDTO(noteId, "quoteNotes", "update", MapsKt.mapOf(TuplesKt.to(noteId, MapsKt.mapOf(TuplesKt.to("updatedAt", updatedNote.getUpdatedAt())))), true)) : profileChanges;
                // The records go to the repository in one saveChanges call, in the order titles,
                // texts, update.
                return getProfileRepository(NoteUpdaterImpl.this).saveChanges(changes);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "noteRepository.updateNod\u2026nges(profileDTOs)\n      }");
        return completable;
    }
}
