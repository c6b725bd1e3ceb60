/*
 * Drives the Realm-backed historic search repository through the search use cases and reads the
 * stored history back for one result type. search() records a term through the by-type use case,
 * and history() reads that type's entries back in the order the repository returns them. The test
 * checks three things on that history: its order, that a repeated term is stored once, and that an
 * entry can be removed.
 */
package app.search.data;

import static org.junit.Assert.assertEquals;

import app.search.data.realm.RealmHistoricSearchDao;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;
import com.gmail.legendaryquotesapp.usecase.search.byid.SearchResultsByIdUseCaseImpl;
import com.gmail.legendaryquotesapp.usecase.search.bytype.SearchResultsByTypeUseCaseImpl;
import h.d.a.m.id.uuid.UuidGenerator;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Past searches are kept once each, newest first, and one can be deleted (through the search use cases). */
@RunWith(RobolectricTestRunner.class)
public class HistoricSearchRepositoryImplTest {
    private static final HistoricSearchResultType TYPE = HistoricSearchResultType.EXPLORE;
    /**
     * A random UUID as the Realm name gives each test instance its own database file, so history
     * from another test cannot leak in.
     */
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
    private final HistoricSearchRepositoryImpl repository = new HistoricSearchRepositoryImpl(new RealmHistoricSearchDao(realm, new UuidGenerator()));

    private List<HistoricSearchResult> history() {
        return new ArrayList<>(repository.searchByType(TYPE, 10).getCollection());
    }

    private List<String> terms() {
        List<String> terms = new ArrayList<>();
        for (HistoricSearchResult result : history()) {
            terms.add(result.getSearchTerm());
        }
        return terms;
    }

    /**
     * blockingAwait lets each search finish before the next one starts, so the stored order
     * follows the order of the calls.
     */
    private void search(String term) throws InterruptedException {
        new SearchResultsByTypeUseCaseImpl(repository).fetchByTypeAndTerm(TYPE, term).blockingAwait();
        Thread.sleep(5); // distinct time stamps
    }

    @Test
    public void searchesAreKeptNewestFirstWithoutDuplicatesAndCanBeDeleted() throws InterruptedException {
        search("Twain");
        search("wisdom");
        search("Twain");

        // Twain was searched again last, so it moves to the front and appears once: three searches
        // leave two entries.
        assertEquals(Arrays.asList("Twain", "wisdom"), terms());

        // Passing the newest entry's id (Twain) to the by-id use case removes that entry, so only
        // wisdom is left.
        new SearchResultsByIdUseCaseImpl(repository).fetchById(history().get(0).getId()).blockingAwait();
        assertEquals(Arrays.asList("wisdom"), terms());

        // Deleting an unknown id completes without error and leaves the history unchanged.
        repository.deleteById("no-such-id").blockingAwait();
        assertEquals(Arrays.asList("wisdom"), terms());
    }
}
