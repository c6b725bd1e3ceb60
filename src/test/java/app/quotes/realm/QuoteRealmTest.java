/*
 * Writes QuoteRealm objects straight into a fresh Realm and reads them back. The first test stores
 * an author whose authorQuotes list holds the quote, then reads that author back from the quote.
 * The second counts quotes with RealmRxQueryKt.contains over several words.
 */
package app.quotes.realm;

import static org.junit.Assert.assertEquals;

import app.author.lookup.AuthorRealm;
import app.realm.ext.RealmRxQueryKt;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import java.util.UUID;
import org.junit.Test;

/** Stored quotes read back with their text and their author (a back-link), and the any-word search. */
public class QuoteRealmTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());

    /**
     * Builds an unmanaged QuoteRealm with an id and text; it is stored only when inserted inside a
     * transaction.
     */
    private QuoteRealm quote(String id, String text) {
        QuoteRealm quote = new QuoteRealm();
        quote.realmSet$_id(id);
        quote.realmSet$_text(text);
        return quote;
    }

    @Test
    public void storedQuoteKeepsItsIdTextAndAuthor() {
        realm.executeTransaction(r -> {
            AuthorRealm author = new AuthorRealm();
            author.realmSet$_id("a1");
            author.realmSet$_name("Seneca");
            // The quote is reachable only through the author's list, and insertOrUpdate stores it
            // together with the author.
            author.realmSet$authorQuotes(new RealmList<>(quote("q1", "Luck is what happens")));
            r.insertOrUpdate(author);
        });

        // The query matches on the "id" field, and the getters read from the managed copy.
        QuoteRealm stored = realm.where(QuoteRealm.class).equalTo("id", "q1").findFirst();

        assertEquals("q1", stored.getId());
        assertEquals("Luck is what happens", stored.getText());
        // The quote's author is resolved from the author whose list holds the quote.
        assertEquals("Seneca", stored.getAuthor().getName());
    }

    @Test
    public void containsAnyMatchesEachValueIgnoringCase() {
        realm.executeTransaction(r -> {
            r.insert(quote("q1", "Stay hungry"));
            r.insert(quote("q2", "Stay FOOLISH"));
            r.insert(quote("q3", "Carpe diem"));
        });

        // Worked through: with Case.INSENSITIVE, "hungry" matches q1 and "foolish" matches q2's
        // "FOOLISH", while "Carpe diem" matches neither, so the count is 2.
        long found = RealmRxQueryKt.contains(realm.where(QuoteRealm.class), "text", new String[]{"hungry", "foolish"}, Case.INSENSITIVE).count();

        assertEquals(2, found);
    }
}
