/*
 * Drives BlockedContentViewModel through quote and author toggles and then a save. The preferences
 * handler records the arguments of each setBulkBlocked call. The test checks, in order, the view
 * state after the toggles, the change test on that state, the single write made by the save and
 * the effect that follows it.
 */
package app.blocked.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testing.Answering.quiet;

import android.os.Looper;
import app.author.AuthorRepository;
import app.preferences.UserPreferencesRepository;
import app.prefs.AppPreferences;
import app.quotes.model.QuotesRepository;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BlockedContentViewModelTest {

    /** A checked row is unblocked; unchecking blocks it again; saving unblocks the checked ones only. */
    @Test
    public void savesOnlyTheCheckedRowsAsUnblocked() {
        // Each entry is the argument array of one setBulkBlocked call. The assertions read index 0
        // as the quote ids, 1 as the author ids and 2 as a boolean.
        List<Object[]> writes = new ArrayList<>();
        // The handler returns null for every method, and it records only setBulkBlocked.
        AppPreferences preferences = quiet(AppPreferences.class, (p, m, a) -> {
            if (m.getName().equals("setBulkBlocked")) writes.add(a);
            return null;
        });
        BlockedContentViewModel viewModel = new BlockedContentViewModel(quiet(UserPreferencesRepository.class, null), preferences,
                quiet(QuotesRepository.class, null), quiet(AuthorRepository.class, null));

        viewModel.toggleQuoteBlocked("q1", true);
        viewModel.toggleQuoteBlocked("q2", true);
        // Toggling q2 back to false takes it out again, so q1 is the only unblocked quote left.
        viewModel.toggleQuoteBlocked("q2", false);
        viewModel.toggleAuthorBlocked("a1", true);
        BlockedContentViewState state = viewModel.getViewState().getValue();
        assertEquals(Collections.singleton("q1"), state.getUnblockedQuotes());
        // q1 and a1 differ from the starting state, so the state reports changes.
        assertTrue(BlockedContentUtilsKt.anyUnblockedContentChanges(state));
        assertFalse(NonEmptyUnblockedFilter.INSTANCE.apply(state)); // still loading the lists

        viewModel.saveChanges();
        // Idling the main looper lets the work the save queued there run before the writes and
        // effects are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Exactly one bulk write covers both the quotes and the authors.
        assertEquals(1, writes.size());
        assertEquals(Collections.singleton("q1"), writes.get(0)[0]);
        assertEquals(Collections.singleton("a1"), writes.get(0)[1]);
        assertEquals(false, writes.get(0)[2]);
        // assertSame: the effect must be the single CollectionsReset object.
        assertSame(BlockedContentViewEffects.CollectionsReset.INSTANCE, viewModel.getViewEffects().getValue());
    }
}
