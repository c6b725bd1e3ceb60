package app.quotes.realm;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;

import app.quote.model.Quote;
import kotlin.collections.CollectionsKt;

/**
 * A transaction, which allows to insert or update {@link Quote}s using Realm.
 */
public final class QuoteInsertTransaction implements Realm.Transaction {

    /**
     * An iterable, which provides access to the quotes, which should be inserted.
     */
    private final Iterable<Quote> quotes;

    /**
     * Creates a new transaction, which allows to insert {@link Quote}s using Realm.
     *
     * @param quotes An iterable, which provides access to the quotes, which should be inserted
     */
    public QuoteInsertTransaction(final Iterable<? extends Quote> quotes) {
        // Unchecked cast. It is sound because the quotes are only read, never added to.
        this.quotes = (Iterable<Quote>) quotes;
    }

    @Override
    public void execute(final Realm realm) {
        Iterable<Quote> source = this.quotes;
        QuoteRealm.Companion companion = QuoteRealm.Companion;
        // Sizes the list from the source when the source is a Collection, and uses 10 otherwise,
        // so the list is only a starting capacity.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(
                source, 10));
        for (Object item : source) {
            Quote it = (Quote) item;
            // Each domain Quote is converted to its Realm model before it is written.
            destination.add(companion.fromQuote(it));
        }
        // One bulk insertOrUpdate call. Rows whose primary key already exists are overwritten, and
        // a failure rolls back the whole transaction.
        realm.insertOrUpdate(destination);
    }

}
