package app.quotes.realm;

import io.realm.RealmQuery;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Filters quotes based on their author IDs.
 */
final class ExcludeAuthorFilter extends Lambda<RealmQuery<QuoteRealm>> implements
        Function1<RealmQuery<QuoteRealm>, RealmQuery<QuoteRealm>> {

    /**
     * An array, which contains the IDs of the authors, the quotes, which should be part of the
     * resulting {@link RealmQuery}, must not belong to.
     */
    private final String[] ids;

    /**
     * Creates a new filter for quotes, which filters quotes based on their author IDs.
     *
     * @param ids An array, which contains the IDs of the authors, the quotes, which should be
     *            part of the resulting {@link RealmQuery}, must not belong to, as an instance of
     *            the type {@link String}
     */
    ExcludeAuthorFilter(final String[] ids) {
        // An arity of 1 matches invoke, which takes a single query.
        super(1);
        this.ids = ids;
    }

    @Override
    public RealmQuery<QuoteRealm> invoke(RealmQuery<QuoteRealm> query) {
        // Negates the "any author matches" condition, so a quote is dropped if even one of its
        // authors is listed. Quotes with no authors are kept.
        return query.not().in(
                "authors._id",
                this.ids);
    }

}
