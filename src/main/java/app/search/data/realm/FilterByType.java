/*
 * Query step that keeps only the history rows whose stored _type string equals the given
 * HistoricSearchResultType.
 */
package app.search.data.realm;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FilterByType
        extends Lambda<RealmQuery<HistoricSearchResultRealm>>
        implements Function1<RealmQuery<HistoricSearchResultRealm>,
                RealmQuery<HistoricSearchResultRealm>> {

    final HistoricSearchResultType type;

    @Override
    public final RealmQuery<HistoricSearchResultRealm>
    invoke(RealmQuery<HistoricSearchResultRealm> query) {
        // Compares against toString(), the same conversion toRealmObject uses to write _type, so
        // the filter and the stored rows agree only while both sides use that conversion.
        return query
                .equalTo("_type", type.toString());
    }

    FilterByType(HistoricSearchResultType type) {
        super(1);
        this.type = type;
    }
}
