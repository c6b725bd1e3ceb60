/*
 * Query step that keeps only the history rows whose primary key _id is one of the given ids.
 */
package app.search.data.realm;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FilterByIds
        extends Lambda<RealmQuery<HistoricSearchResultRealm>>
        implements Function1<RealmQuery<HistoricSearchResultRealm>,
                RealmQuery<HistoricSearchResultRealm>> {

    /**
     * Captured at construction and applied each time invoke runs; the constructor keeps a
     * reference to the array rather than a copy.
     */
    final String[] ids;

    @Override
    public final RealmQuery<HistoricSearchResultRealm>
    invoke(RealmQuery<HistoricSearchResultRealm> query) {
        return query
                .in("_id", ids);
    }

    FilterByIds(String[] ids) {
        super(1);
        this.ids = ids;
    }
}
