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
     * Filters by the entry's type and search terms and caps results at its limit; ids and distinct
     * stay unset.
     */
    public static final RealmQuery<HistoricSearchResultRealm>
    queryByEntry(Realm $this$queryByEntry, HistoricSearchResultsEntry entry) {
        // Kotlin default-argument calls: the mask marks which parameters keep their defaults
        return querySearchResults($this$queryByEntry, new Query.SingleQuery<>(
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

    /**
     * Turns a composed query into Realm predicates through the filter slots from
     * SearchQueryFilters.
     */
    public static final RealmQuery<HistoricSearchResultRealm>
    querySearchResults(Realm $this$querySearchResults,
                       Query<HistoricSearchResultQuery> queryComposition) {
        RealmQuery where = $this$querySearchResults
                .where(HistoricSearchResultRealm.class);
        return QueryBuilder.composeQuery(where, queryComposition,
                (kotlin.jvm.functions.Function2) SearchQueryFilters.INSTANCE);
    }

    /**
     * Sorts newest first; the name "_updatedAt" must match the Java field.
     */
    public static final RealmQuery<HistoricSearchResultRealm>
    sortedByDate(RealmQuery<HistoricSearchResultRealm> $this$sortedByDate) {
        RealmQuery sort =
                $this$sortedByDate
                        .sort("_updatedAt", Sort.DESCENDING);
        return sort;
    }
}
