/*
 * Builds a NoteAccessChecker from a finder, a NoteCreatorImpl and an EntitlementsSource whose
 * isFeatureAvailable answers with the flag given to check. All three share one Realm-backed note
 * repository, so a note created by one check is found by the next. The test follows q1 through
 * three checks: refused without the feature, created with the feature, then opened for editing
 * without it.
 */
package app.quote.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Answering.answering;

import app.note.query.QuoteNoteFinderImpl;
import app.notes.create.NoteCreatorImpl;
import app.notes.query.NoteRepository;
import app.notes.repository.delegate.NoteRepositoryDelegate;
import app.notes.repository.realm.NoteRealmRepository;
import app.profile.changes.ProfileChangesRepository;
import com.gmail.legendaryquotesapp.billing.MinRequiredSkuKt;
import com.gmail.legendaryquotesapp.billing.PremiumFeature;
import h.d.a.billing.EntitlementsSource;
import h.d.a.m.id.uuid.UuidGenerator;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.UUID;
import org.junit.Test;

/** The notes' gate: a quote's note opens for editing when it exists; a new one needs the add-note feature. */
public class NoteAccessCheckerTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final NoteRepository notes = new NoteRepositoryDelegate(new NoteRealmRepository(new UuidGenerator(), realm));
    private final QuoteNoteFinderImpl finder = new QuoteNoteFinderImpl(notes);

    /**
     * A new checker is built on each call with the given entitlement, while the note repository is
     * shared. The creator's profile-change save completes at once.
     */
    private AccessResult check(String quoteId, boolean entitled) {
        return new NoteAccessChecker(finder,
                new NoteCreatorImpl(notes, answering(ProfileChangesRepository.class, "saveChanges", Completable.complete())),
                answering(EntitlementsSource.class, "isFeatureAvailable", Single.just(entitled))).checkModifyAccess(quoteId).blockingGet();
    }

    @Test
    public void existingNoteOpensForEditingAndANewOneNeedsTheFeature() {
        // With no note and no add-note feature, the result is MembershipRequired for the minimum
        // SKU of that feature.
        assertEquals(new AccessResult.MembershipRequired(MinRequiredSkuKt.minRequiredSku(PremiumFeature.Companion.getAddNote())),
                check("q1", false));
        // The refused check creates no note.
        assertTrue(finder.findQuoteNote("q1").blockingFirst().isEmpty());

        // With the feature, a note is created and the Modify result carries its id, which matches
        // the note the finder now returns.
        AccessResult.Modify created = (AccessResult.Modify) check("q1", true);
        assertEquals(finder.findQuoteNote("q1").blockingFirst().orNull().getId(), created.getNoteId());

        // Once written, the note opens for editing even without the feature.
        assertEquals(new AccessResult.Modify(created.getNoteId(), true), check("q1", false));
    }
}
