package app.quotes.realm;

import io.realm.RealmQuery;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Filters quotes based on their unique IDs.
 */
final class IdFilter extends Lambda<RealmQuery<QuoteRealm>> implements
        Function1<RealmQuery<QuoteRealm>, RealmQuery<QuoteRealm>> {

    /**
     * An array, which contains the IDs, the quotes, which should be part of the resulting
     * {@link RealmQuery}, must have.
     */
    private final String[] ids;

    /**
     * Creates a new filter for quotes, which filters quotes based on their unique IDs.
     *
     * @param ids An array, which contains the IDs, the quotes, which should be part of the
     *            resulting {@link RealmQuery}, must have, as an instance of the type {@link String}
     */
    IdFilter(final String[] ids) {
        // An arity of 1 matches invoke, which takes a single query.
        super(1);
        this.ids = ids;
    }

    @Override
    public RealmQuery<QuoteRealm> invoke(RealmQuery<QuoteRealm> query) {
        // Keeps only quotes whose "_id" equals one of the given IDs. The array is stored without
        // copying, so later changes to it by the caller are seen here.
        return query.in("_id", this.ids);
    }

}
