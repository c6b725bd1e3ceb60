/*
 * Query step that reduces a Realm query over search-history rows to distinct values of one field,
 * chosen by the SearchResultField given at construction.
 */
package app.search.data.realm;

import app.search.domain.SearchResultField;

import io.realm.RealmQuery;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DistinctBySearchField
        extends Lambda<RealmQuery<HistoricSearchResultRealm>>
        implements Function1<RealmQuery<HistoricSearchResultRealm>,
                RealmQuery<HistoricSearchResultRealm>> {

    final SearchResultField field;

    @Override
    public final RealmQuery<HistoricSearchResultRealm>
    invoke(RealmQuery<HistoricSearchResultRealm> query) {
        SearchResultField distinctField = this.field;
        RealmQuery result;

        // SEARCH_TERM is the enum's only constant, and it maps to the stored _searchTerm field, so
        // rows with the same term collapse into one.
        switch(distinctField)  {
            case SEARCH_TERM:
                result = query.distinct("_searchTerm");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    DistinctBySearchField(SearchResultField field) {
        super(1);
        this.field = field;
    }
}
