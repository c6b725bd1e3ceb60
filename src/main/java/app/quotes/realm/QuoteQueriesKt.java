package app.quotes.realm;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.query.Query;
import app.quotes.model.QuotesQuery;
import app.query.mapping.QueryBuilder;

/**
 * Extension-style helpers: each method takes the Realm as an explicit receiver parameter, so
 * callers pass the open Realm instance first.
 */
public final class QuoteQueriesKt {

    /**
     * Creates a query object which allows to find all quotes matching the given {@link Query}
     * using Realm.
     *
     * @param quoteQuery The query, which determines, which quotes must be returned.
     * @return The query object, which allows to find all quotes, which match the given query, as
     * an instance of the class {@link RealmQuery}
     */
    public static RealmQuery<QuoteRealm> queryQuotes(final Realm receiver,
                                                     final Query<QuotesQuery> quoteQuery) {
        RealmQuery<QuoteRealm> query = receiver.where(QuoteRealm.class);
        // Every filter that QuoteFilters returns as non-null is handed to QueryBuilder together
        // with the base query, so a query with no criteria set starts from all stored quotes.
        return QueryBuilder.build(query, quoteQuery, QuoteFilters.INSTANCE);
    }

    /**
     * Creates a query object which allows to find all quotes with one of specified IDs using
     * Realm.
     *
     * @param quoteIds The IDs of the quotes, which should be returned, as an array of the type
     *                 {@link String}
     * @return The query object, which allows to find all quotes with one of the given IDs, as an
     * instance of the class {@link RealmQuery}
     */
    public static RealmQuery<QuoteRealm> queryQuotesByIds(final Realm receiver,
                                                          final String[] quoteIds) {
        // Matches on the stored field name "_id", not on the Java getter, so renaming the
        // persisted field requires changing this string.
        return receiver.where(QuoteRealm.class).in("_id", quoteIds);
    }

    /**
     * Creates a query object which allows to find all quotes, which do not belong to any author,
     * using Realm.
     *
     * @return The query object, which allows to find all quotes, which do not belong to any
     * author, as an instance of the class {@link RealmQuery}
     */
    public static RealmQuery<QuoteRealm> queryQuotesWithoutAuthors(
            final Realm receiver) {
        // Selects quotes whose "authors" list field holds no entries.
        return receiver.where(QuoteRealm.class).isEmpty("authors");
    }

}
