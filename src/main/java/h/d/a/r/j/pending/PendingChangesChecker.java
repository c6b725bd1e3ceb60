/*
 * Emits whether pending profile changes exist. The repository's change-count stream, queried with
 * true, drops consecutive equal counts, and NonZeroFilter then maps each count to count > 0.
 */
package h.d.a.r.j.pending;

import app.profile.changes.ProfileChangesRepository;

import io.reactivex.functions.Function;

import io.reactivex.Flowable;

public final class PendingChangesChecker implements PendingChangesSource {
    private final ProfileChangesRepository profileRepository;

    public PendingChangesChecker(ProfileChangesRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public Flowable<Boolean> hasPendingChanges() {
        // Duplicates are removed from counts, not from booleans, so counts 2 then 3 still emit
        // true twice.
        Flowable pendingChanges = profileRepository.countChanges(true).distinctUntilChanged().map(NonZeroFilter.INSTANCE);
        return pendingChanges;
    }

    static final class NonZeroFilter implements Function<Integer, Boolean> {
        public static final NonZeroFilter INSTANCE = new NonZeroFilter();

        @Override
        public final Boolean apply(Integer pendingChangesCount) {
            return pendingChangesCount > 0;
        }
    }
}
