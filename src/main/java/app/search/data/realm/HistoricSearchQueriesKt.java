/*
 * Builds Realm queries over HistoricSearchResultRealm rows. queryByEntry turns an entry's type,
 * search terms and limit into one query description. querySearchResults starts a query on that
 * table and lets QueryBuilder apply the filters that SearchQueryFilters produces. sortedByDate
 * then orders the results with the newest first.
 */
package app.search.data.realm;

import app.query.Query;
import app.query.mapping.QueryBuilder;
import app.search.domain.HistoricSearchResultQuery;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultsEntry;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

public final class HistoricSearchQueriesKt {

    /**
     * The two null criteria are left unset, so SearchQueryFilters leaves their filter slots empty
     * and only the type and the search terms narrow the rows.
     */
    public static final RealmQuery<HistoricSearchResultRealm>
    queryByEntry(Realm realm, HistoricSearchResultsEntry entry) {
        // Kotlin default-argument calls: the mask marks which parameters keep their defaults
        return querySearchResults(realm, new Query.SingleQuery<>(
                new HistoricSearchResultQuery(
                        entry.getType(),
                        null,
                        null,
                        entry.getSearchTerms()),
                null,
                entry.getLimit(),
                2,
                null));
    }

    public static final RealmQuery<HistoricSearchResultRealm>
    querySearchResults(Realm realm,
                       Query<HistoricSearchResultQuery> queryComposition) {
        RealmQuery where = realm
                .where(HistoricSearchResultRealm.class);
        return QueryBuilder.composeQuery(where, queryComposition,
                (kotlin.jvm.functions.Function2) SearchQueryFilters.INSTANCE);
    }

    /**
     * Sorts on _updatedAt in descending order, so the most recently updated term comes first.
     */
    public static final RealmQuery<HistoricSearchResultRealm>
    sortedByDate(RealmQuery<HistoricSearchResultRealm> query) {
        RealmQuery sort =
                query
                        .sort("_updatedAt", Sort.DESCENDING);
        return sort;
    }
}
