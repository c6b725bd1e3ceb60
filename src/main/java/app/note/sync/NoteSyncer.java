/*
 * Applies a batch of partial notes. The input is split once into the ids of notes flagged deleted
 * and the notes that are not; the note repository then deletes the first group and updates the
 * second, and the profile changes repository drops the quoteNotes change records of the deleted
 * ids. These three operations run merged, so the result completes only after all three finish.
 */
package app.note.sync;

import app.notes.query.NoteRepository;
import app.profile.changes.ProfileChangesRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoteSyncer implements NoteSync {
    private final NoteRepository noteRepository;
    private final ProfileChangesRepository profileRepository;

    public NoteSyncer(NoteRepository noteRepository, ProfileChangesRepository profileRepository) {
        Intrinsics.checkParameterIsNotNull(noteRepository, "noteRepository");
        Intrinsics.checkParameterIsNotNull(profileRepository, "profileRepository");
        this.noteRepository = noteRepository;
        this.profileRepository = profileRepository;
    }

    @Override
    public Completable sync(List<PartialNoteDTO> partialNoteDTOs) {
        Intrinsics.checkParameterIsNotNull(partialNoteDTOs, "partialNoteDTOs");
        List<String> deletedNoteIds = new ArrayList<>();
        List<PartialNoteDTO> insertedNotes = new ArrayList<>();
        // Example: [a deleted, b not deleted] gives deletedNoteIds [a] and insertedNotes [b]; an
        // empty batch still calls all three operations with empty lists.
        for (PartialNoteDTO partialNote : partialNoteDTOs) {
            if (partialNote.isDeleted()) {
                deletedNoteIds.add(partialNote.getNoteId());
            } else {
                insertedNotes.add(partialNote);
            }
        }
        // mergeArrayDelayError subscribes to all three together and holds back any error until
        // every one has ended, so a failing delete does not stop the update.
        Completable result = Completable.mergeArrayDelayError(this.noteRepository.deleteNotes(deletedNoteIds), ProfileChangesRepository.Defaults.deleteChanges$default(this.profileRepository, CollectionsKt.listOf("quoteNotes"), null, deletedNoteIds, 2, null), this.noteRepository.updateNotes(insertedNotes));
        Intrinsics.checkExpressionValueIsNotNull(result, "Completable.mergeArrayDe\u2026sert(insertedNotes)\n    )");
        return result;
    }
}
