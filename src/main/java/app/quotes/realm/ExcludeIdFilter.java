package app.quotes.realm;

import io.realm.RealmQuery;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Filters quotes based on their unique IDs.
 */
final class ExcludeIdFilter extends Lambda<RealmQuery<QuoteRealm>> implements
        Function1<RealmQuery<QuoteRealm>, RealmQuery<QuoteRealm>> {

    /**
     * An array, which contains the IDs, the quotes, which should be part of the resulting
     * {@link RealmQuery}, must not have.
     */
    private final String[] ids;

    /**
     * Creates a new filter for quotes, which filters quotes based on their unique IDs.
     *
     * @param ids An array, which contains the IDs, the quotes, which should be part of the
     *            resulting {@link RealmQuery}, must not have, as an instance of the type
     *            {@link String}
     */
    ExcludeIdFilter(final String[] ids) {
        // An arity of 1 matches invoke, which takes a single query.
        super(1);
        this.ids = ids;
    }

    @Override
    public RealmQuery<QuoteRealm> invoke(RealmQuery<QuoteRealm> query) {
        // not() negates only the following in() condition, so this keeps every quote whose "_id"
        // is not in the array.
        return query.not().in("_id", this.ids);
    }

}
