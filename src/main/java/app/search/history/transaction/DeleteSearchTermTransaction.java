package app.search.history.transaction;

import app.query.Query;
import app.search.domain.HistoricSearchResultQuery;
import app.search.data.realm.HistoricSearchQueriesKt;
import app.search.data.realm.HistoricSearchResultRealm;

import io.realm.Realm;

/**
 * A transaction, which deletes historical search term matching the specified [id].
 *
 * If there are no existing values with the specified [id], a no-op will proceed.
 */
public final class DeleteSearchTermTransaction implements Realm.Transaction {
    private final String id;

    public DeleteSearchTermTransaction(String id) {
        this.id = id;
    }

    @Override
    public void execute(Realm realm) {
        // Matches by id only; the type and term slots of the filter are left null.
        HistoricSearchResultRealm searchResultRealm = HistoricSearchQueriesKt.querySearchResults(
                realm,
                new Query.SingleQuery<>(
                        new HistoricSearchResultQuery(null, new String[]{id}, null, null),
                        null, 0L, 6, null
                )
        ).findFirst();
        // A missing id is not an error: the transaction commits without changes.
        if (searchResultRealm != null) {
            searchResultRealm.deleteFromRealm();
        }
    }
}
