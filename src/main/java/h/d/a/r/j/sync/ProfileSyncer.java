package h.d.a.r.j.sync;

import app.profile.changes.ProfileChangesRepository;

import io.reactivex.Completable;

/**
 * SyncSource that drops every pending profile change through the profile changes repository.
 */
public final class ProfileSyncer implements SyncSource {
    private final ProfileChangesRepository profileRepository;

    public ProfileSyncer(ProfileChangesRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public Completable sync() {
        // The repository's Completable is returned as is, so its errors and subscription timing
        // pass straight to the caller.
        return profileRepository.deleteAllChanges();
    }
}
