package app.quotes.realm;

import io.realm.RealmQuery;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Filters quotes based on their author IDs.
 */
final class AuthorFilter extends Lambda<RealmQuery<QuoteRealm>> implements
        Function1<RealmQuery<QuoteRealm>, RealmQuery<QuoteRealm>> {

    /**
     * An array, which contains the IDs of the authors, the quotes, which should be part of the
     * resulting {@link RealmQuery}, must belong to.
     */
    private final String[] ids;

    /**
     * Creates a new filter for quotes, which filters quotes based on their author IDs.
     *
     * @param ids An array, which contains the IDs of the authors, the quotes, which should be
     *            part of the resulting {@link RealmQuery}, must belong to, as an instance of
     *            the type {@link String}
     */
    AuthorFilter(final String[] ids) {
        // An arity of 1 matches invoke, which takes a single query.
        super(1);
        this.ids = ids;
    }

    @Override
    public RealmQuery<QuoteRealm> invoke(RealmQuery<QuoteRealm> query) {
        // Follows the "authors" link, so a quote matches when any of its authors has one of the
        // IDs. A quote with no authors never matches.
        return query.in(
                "authors._id",
                this.ids);
    }

}
