/*
 * Deletes a note by handing its id to the profile changes repository; no note store is touched
 * here.
 */
package app.note.edit;

import app.profile.changes.ProfileChangesRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class NoteRemoverImpl implements NoteRemover {
    private final ProfileChangesRepository profileRepository;

    public NoteRemoverImpl(ProfileChangesRepository profileRepository) {
        Intrinsics.checkParameterIsNotNull(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    @Override
    public Completable delete(String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        // Passes false, the note id and the quoteNotes collection name through the repository's
        // defaults helper and returns that Completable unchanged.
        return ProfileChangesRepository.Defaults.setActiveChanges$default(this.profileRepository, false, noteId, "quoteNotes", null, 8, null);
    }
}
