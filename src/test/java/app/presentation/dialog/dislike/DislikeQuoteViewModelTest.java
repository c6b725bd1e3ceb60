/*
 * Drives DislikeQuoteViewModel with reflective proxies. The QuotesViewModel proxy answers by
 * return type: an empty Completable, or else Maybe.just(quote). The AppPreferences proxy records
 * the arguments of every call into blocked, and the analytics proxy just completes. After each
 * action the Robolectric main looper is idled, so that posted work has run before the view state
 * and effects are read.
 */
package app.presentation.dialog.dislike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.author.Author;
import app.prefs.AppPreferences;
import app.quote.feed.QuotesViewModel;
import app.quote.model.Quote;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dislike with a message blocks the quote and, when chosen, its author; leaving the dialog writes nothing. */
@RunWith(RobolectricTestRunner.class)
public class DislikeQuoteViewModelTest {
    /**
     * Each entry is the argument list of one AppPreferences call, whichever method was called.
     */
    private final List<List<Object>> blocked = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        // Creates a single-interface proxy in which every method call goes to the given handler.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /**
     * getId answers "author-1" and every other method answers "Seneca", which is how the author's
     * name comes out as Seneca.
     */
    private final Author author = proxy(Author.class, (p, m, a) -> m.getName().equals("getId") ? "author-1" : "Seneca");
    /**
     * getId answers "quote-1", getAuthor answers the author proxy, and every other method answers
     * null.
     */
    private final Quote quote = proxy(Quote.class, (p, m, a) -> m.getName().equals("getId") ? "quote-1" : m.getName().equals("getAuthor") ? author : null);
    /**
     * The QuotesViewModel proxy decides only by return type: Completable-returning methods
     * complete, and all others yield Maybe.just(quote).
     */
    private final DislikeQuoteViewModel viewModel = new DislikeQuoteViewModel(
            proxy(QuotesViewModel.class, (p, m, a) -> m.getReturnType() == Completable.class ? Completable.complete() : Maybe.just(quote)),
            proxy(AppPreferences.class, (p, m, a) -> {
                // Records the arguments of the call no matter which AppPreferences method it is.
                blocked.add(Arrays.asList(a));
                return Completable.complete();
            }), proxy(app.analytics.events.AnalyticsEvents.class, (p, m, a) -> Completable.complete()));

    private void idle() {
        // Runs the tasks queued on the main looper so that asynchronous updates land before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dislikeBlocksQuoteAndChosenAuthorWithTheMessage() {
        viewModel.setConfig(new DislikeQuoteConfig("quote-1", false, true));
        viewModel.onToggleBlockAuthor(true);
        idle();
        // The author name comes from the quote found through the QuotesViewModel proxy, reached
        // through getAuthor.
        assertEquals("Seneca", viewModel.getViewState().getValue().getAuthorName());

        viewModel.dislikeQuote("too gloomy");
        idle();

        // The first recorded call holds the quote id list, the author id list (filled because the
        // author toggle was on), true, the message, true and false.
        assertEquals(Arrays.asList(Arrays.asList("quote-1"), Arrays.asList("author-1"), true, "too gloomy", true, false), blocked.get(0));
        // The dislike ends with a Finish effect, and that effect reports whether the author was
        // blocked.
        DislikeQuoteViewEffects.Finish finish = (DislikeQuoteViewEffects.Finish) viewModel.getViewEffects().getValue();
        assertTrue(finish.isAuthorBlocked());
        assertTrue(finish.getAffectsDailyCollection());
    }

    @Test
    public void leavingTheDialogWritesNothing() {
        viewModel.setConfig(new DislikeQuoteConfig("quote-1", false, false));
        viewModel.onToggleBlockAuthor(true);
        // Undo after toggling writes no preferences and resets the block-author checkbox to
        // unchecked.
        viewModel.undo();
        idle();

        assertTrue(blocked.isEmpty());
        assertTrue(!viewModel.getViewState().getValue().isBlockAuthorChecked());
    }
}
