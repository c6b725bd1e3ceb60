/*
 * Tests, under Robolectric, that the data graph's author, category and suggestion loaders keep
 * blocked quotes and blocked authors out of their results. Each test writes a fixed set of
 * authors, categories and quotes in one Realm transaction, blocks some ids and marks a favourite
 * category through the preferences repository, then idles the main looper so queued work finishes.
 * After each test the blocks and the favourite flag are cleared, but the stored quotes stay and
 * other tests' quotes can show up.
 */
package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.author.lookup.AuthorRealm;
import app.categories.realm.CategoryRealm;
import app.collections.changes.ObservableCollection;
import app.preferences.UserPreferencesRepository;
import app.quote.model.Quote;
import app.quotes.realm.QuoteRealm;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quote details' author and category quotes as the data graph serves them: blocked quotes and authors stay out. */
@RunWith(RobolectricTestRunner.class)
public class QuoteSourcesTest {
    private final DataGraph data = TestComponents.running().data;
    private final UserPreferencesRepository preferences = data.userPreferencesProvider.get();
    /**
     * Every id shares the "p02-src-" prefix so the suggestion test can drop other tests' quotes.
     */
    private static final List<String> BLOCKED_QUOTES = Arrays.asList("p02-src-q2", "p02-src-q7");
    private static final List<String> BLOCKED_AUTHORS = Collections.singletonList("p02-src-a2");

    /**
     * Author a1 wrote q1-q3, a2 wrote q4, a3 wrote q5-q8; category c1 holds q1, q2 and q4, category c2 (made a favourite)
     * holds q1 and q5-q7. q2, q7 and author a2 are blocked.
     */
    private void store() {
        data.realmProvider.get().executeTransaction(realm -> {
            // Arrays are one slot longer so indexes match the id suffixes; slot 0 stays empty.
            AuthorRealm[] authors = new AuthorRealm[4];
            CategoryRealm[] categories = new CategoryRealm[3];
            for (int i = 1; i <= 3; i++) {
                authors[i] = new AuthorRealm();
                authors[i].realmSet$_id("p02-src-a" + i);
            }
            for (int i = 1; i <= 2; i++) {
                categories[i] = new CategoryRealm();
                categories[i].realmSet$_id("p02-src-c" + i);
            }
            for (int q = 1; q <= 8; q++) {
                QuoteRealm quote = new QuoteRealm();
                quote.realmSet$_id("p02-src-q" + q);
                quote.realmSet$_text("Source quote " + q);
                // q1-q3 go to author 1, q4 to author 2 and q5-q8 to author 3; for q=4 the first
                // test fails and q==4 picks index 2.
                authors[q <= 3 ? 1 : q == 4 ? 2 : 3].getAuthorQuotes().add(quote);
                if (q == 1 || q == 2 || q == 4) {
                    categories[1].getCategoryQuotes().add(quote);
                }
                // && binds tighter than ||, so this matches q1 or q5 through q7.
                if (q == 1 || q >= 5 && q <= 7) {
                    categories[2].getCategoryQuotes().add(quote);
                }
            }
            // Only authors and categories are written; the quotes are written only through their
            // lists.
            for (int i = 1; i <= 3; i++) {
                realm.insertOrUpdate(authors[i]);
            }
            for (int i = 1; i <= 2; i++) {
                realm.insertOrUpdate(categories[i]);
            }
        });
        // The true flag blocks the listed ids; .test() subscribes so the update runs, and the
        // cleanup later passes false.
        preferences.updateCategoriesAndFlags(BLOCKED_QUOTES, BLOCKED_AUTHORS, true, true).test();
        preferences.updateQuoteFlags(Collections.singletonMap("p02-src-c2", true)).test();
        // Lets the preference updates finish before any loader runs.
        idle();
    }

    @After
    public void unblock() {
        preferences.updateCategoriesAndFlags(BLOCKED_QUOTES, BLOCKED_AUTHORS, false, true).test();
        preferences.updateQuoteFlags(Collections.singletonMap("p02-src-c2", false)).test();
        idle();
    }

    @Test
    public void anAuthorsQuotesAreHisLeavingOutTheShownAndTheBlockedOnes() {
        store();
        // a1 wrote q1-q3: q3 is passed as already shown and q2 is blocked, which leaves q1.
        assertEquals(Collections.singleton("p02-src-q1"), ids(data.authorQuotesProvider.get().loadByAuthor("p02-src-a1", new String[]{"p02-src-q3"})));
    }

    @Test
    public void aCategorysQuotesLeaveOutBlockedQuotesAndBlockedAuthors() {
        store();
        // c1 holds q1, q2 and q4: q2 is a blocked quote and q4's author a2 is blocked, which
        // leaves q1.
        assertEquals(Collections.singleton("p02-src-q1"), ids(data.categoryQuotesProvider.get().loadByCategory("p02-src-c1")));
    }

    @Test
    public void suggestionsComeFromFavouriteCategoriesLeavingOutTheAuthorAndBlockedOnes() {
        store();
        // A limit above the store's size: every suggestion is listed (the other tests' quotes among them).
        Set<String> ids = ids(data.suggestedQuotesProvider.get().loadPage("p02-src-q1", 1000, "p02-src-a1"));
        ids.removeIf(id -> !id.startsWith("p02-src-"));
        // Favourite c2 holds q1 and q5-q7: q1 is by a1, who is left out, and q7 is blocked, which
        // leaves q5 and q6.
        assertEquals(new HashSet<>(Arrays.asList("p02-src-q5", "p02-src-q6")), ids);
    }

    private static Set<String> ids(ObservableCollection<? extends List<Quote>> quotes) {
        // Subscribing starts the load, and idling lets the results arrive before the collection is
        // read.
        quotes.getChanges().test();
        idle();
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < quotes.getCollection().size(); i++) {
            ids.add(quotes.getCollection().get(i).getId());
        }
        return ids;
    }

    private static void idle() {
        // Runs main-looper tasks that fall due within the next 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
