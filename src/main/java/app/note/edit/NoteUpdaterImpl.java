package app.note.edit;

import app.notes.query.NoteRepository;
import app.notes.Note;
import app.profile.changes.ProfileChangeDTO;
import app.profile.changes.ProfileChangesRepository;

import java.util.List;

import m.a.Completable;
import m.a.CompletableSource;
import m.a.h0.Function;

import p.TuplesKt;
import p.b0.CollectionsKt;
import p.b0.MapsKt;
import p.g0.d.Intrinsics;

/**
 * Updates a note locally first, then mirrors the changed fields to the profile.
 */
public final class NoteUpdaterImpl implements NoteUpdater {

    private final NoteRepository noteRepository;
    private final ProfileChangesRepository profileRepository;

    public NoteUpdaterImpl(NoteRepository noteRepository, ProfileChangesRepository profileRepository) {
        Intrinsics.h(noteRepository, "noteRepository");
        Intrinsics.h(profileRepository, "profileRepository");
        this.noteRepository = noteRepository;
        this.profileRepository = profileRepository;
    }

    /**
     * Accessor used from the anonymous function below to reach the profile repository.
     */
    public static final ProfileChangesRepository getProfileRepository(NoteUpdaterImpl updater) {
        return updater.profileRepository;
    }

    @Override
    public Completable update(String noteId, String title, String text) {
        Intrinsics.h(noteId, "noteId");
        // The profile write starts only after the local update emits the updated note, so the
        // timestamp sent is the one stored locally.
        Completable completable = this.noteRepository.updateNote(noteId, title, text).o(new Function<Note, CompletableSource>() {
            @Override
            public final Completable apply(Note updatedNote) {
                Intrinsics.h(updatedNote, "updatedNote");
                // Only changed fields are sent; an update timestamp is added when anything changed.
                List profileChanges = CollectionsKt.n(new ProfileChangeDTO[]{title != null ? new ProfileChangeDTO(noteId, "quoteNotes", "titles", MapsKt.c(TuplesKt.a(noteId, MapsKt.c(TuplesKt.a("title", title)))), true) : null, text != null ? new ProfileChangeDTO(noteId, "quoteNotes", "texts", MapsKt.c(TuplesKt.a(noteId, MapsKt.c(TuplesKt.a("text", text)))), true) : null});
                // If neither title nor text was given, the list stays empty and no "update" entry
                // is added, so no timestamp is sent.
                List changes = !profileChanges.isEmpty() ? CollectionsKt.r0(profileChanges, new ProfileChangeDTO(noteId, "quoteNotes", "update", MapsKt.c(TuplesKt.a(noteId, MapsKt.c(TuplesKt.a("updatedAt", updatedNote.getUpdatedAt())))), true)) : profileChanges;
                return getProfileRepository(NoteUpdaterImpl.this).saveChanges(changes);
            }
        });
        Intrinsics.d(completable, "noteRepository.updateNod\u2026nges(profileDTOs)\n      }");
        return completable;
    }
}
