/*
 * Query step that hands the _searchTerm field and the captured terms to the shared contains helper
 * in RealmRxQueryKt, which builds the matching condition.
 */
package app.search.data.realm;

import app.realm.ext.RealmRxQueryKt;

import io.realm.Case;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Case-insensitive match on any of the terms; an empty array is passed through to contains
 * unchanged.
 */
final class FilterBySearchTerms
        extends Lambda<RealmQuery<HistoricSearchResultRealm>>
        implements Function1<RealmQuery<HistoricSearchResultRealm>,
                RealmQuery<HistoricSearchResultRealm>> {

    final String[] searchTerms;

    @Override
    public final RealmQuery<HistoricSearchResultRealm>
    invoke(RealmQuery<HistoricSearchResultRealm> query) {
        return RealmRxQueryKt.contains(
                query,
                "_searchTerm",
                searchTerms,
                Case.INSENSITIVE);
    }

    /**
     * SearchQueryFilters builds this only when the query's partial terms are non-null, so on that
     * path searchTerms is never null.
     */
    FilterBySearchTerms(String[] searchTerms) {
        super(1);
        this.searchTerms = searchTerms;
    }
}
