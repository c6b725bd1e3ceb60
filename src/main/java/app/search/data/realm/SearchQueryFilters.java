/*
 * Turns a HistoricSearchResultQuery into the filter steps that QueryBuilder.composeQuery applies
 * to a Realm query; HistoricSearchQueriesKt.querySearchResults passes the shared INSTANCE. Each
 * non-null criterion becomes a FilterByType, FilterByIds, FilterBySearchTerms or
 * DistinctBySearchField step. That step captures only the value read from the query description
 * and is applied later, when the builder invokes it on the Realm query.
 */
package app.search.data.realm;

import app.search.domain.SearchResultField;
import app.search.domain.HistoricSearchResultQuery;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a HistoricSearchResultQuery to four optional filters in a fixed order: type, ids, search terms,
 * distinct.
 */
final class SearchQueryFilters
        extends
        Lambda<Function1<? super RealmQuery<HistoricSearchResultRealm>,
                ? extends RealmQuery<HistoricSearchResultRealm>>[]>
        implements
        Function2<RealmQuery<HistoricSearchResultRealm>, HistoricSearchResultQuery, Function1
                        <? super RealmQuery<HistoricSearchResultRealm>,
                        ? extends RealmQuery<HistoricSearchResultRealm>>[]> {

    /**
     * Holds no state, so one shared instance serves every query.
     */
    public static final SearchQueryFilters INSTANCE = new SearchQueryFilters();

    // One optional filter per query criterion; unset criteria leave a null slot
    @Override
    public final Function1<RealmQuery<HistoricSearchResultRealm>,
            RealmQuery<HistoricSearchResultRealm>>[]
    invoke(RealmQuery<HistoricSearchResultRealm> query,
           HistoricSearchResultQuery searchResultsQuery) {
        // The array has four slots whatever is set. For example, a query with only a type yields
        // [FilterByType, null, null, null].
        Function1[] filters = new Function1[4];
        HistoricSearchResultType t = searchResultsQuery.getType();
        filters[0] = t != null ? new FilterByType(t) : null;
        String[] ids = searchResultsQuery.getIds();
        filters[1] = ids != null ? new FilterByIds(ids) : null;
        // The terms are read through getPartialTerms and handed to FilterBySearchTerms as they
        // are, without splitting or trimming.
        String[] searchTerms = searchResultsQuery.getPartialTerms();
        filters[2] = searchTerms != null ? new FilterBySearchTerms(searchTerms) : null;
        SearchResultField f = searchResultsQuery.getDistinct();
        filters[3] = f != null ? new DistinctBySearchField(f) : null;
        return filters;
    }

    SearchQueryFilters() {
        super(2);
    }
}
