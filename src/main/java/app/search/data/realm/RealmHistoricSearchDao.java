/*
 * Realm-backed store for search history. The read methods build a query with
 * HistoricSearchQueriesKt, sort it newest first and expose it as a change-tracking collection. The
 * write methods wrap a save or delete transaction in a Completable through
 * executeTransactionCompletable. All operations share the one Realm instance given to the
 * constructor, and only the save transaction receives the id generator.
 */
package app.search.data.realm;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;
import app.query.Query;
import app.search.domain.HistoricSearchDao;
import app.search.domain.HistoricSearchResultQuery;
import app.search.history.transaction.DeleteSearchTermTransaction;
import app.search.history.transaction.SaveSearchTermTransaction;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultsEntry;

import h.d.a.m.id.IdGenerator;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class RealmHistoricSearchDao implements HistoricSearchDao {

    /**
     * Every query and transaction below uses this instance, and a Realm instance is bound to the
     * thread that opened it.
     */
    private final Realm realm;

    /**
     * Handed only to SaveSearchTermTransaction; no other method here uses it.
     */
    private final IdGenerator keyProvider;

    public RealmHistoricSearchDao(Realm realm, IdGenerator keyProvider) {
        this.realm = realm;
        this.keyProvider = keyProvider;
    }

    /**
     * Filters by type alone, leaving the other three criteria unset, and orders by _updatedAt
     * descending. The limit travels inside the query description for QueryBuilder.
     */
    @Override
    public ObservableCollection<? extends List<HistoricSearchResult>>
    searchByType(HistoricSearchResultType type, long limit) {
        // Kotlin default-argument calls: the mask marks which parameters keep their defaults
        RealmQuery<HistoricSearchResultRealm> query =
                HistoricSearchQueriesKt.sortedByDate(
                        HistoricSearchQueriesKt.querySearchResults(
                                realm,
                                new Query.SingleQuery<>(
                                        new HistoricSearchResultQuery(
                                                type,
                                                null,
                                                null,
                                                null
                                        ),
                                        null,
                                        limit,
                                        2,
                                        null
                                )
                        )
                );

        // false: the initial state is not skipped.
        return (ObservableCollection) RealmRxQueryKt.asChangesetCollection(query, false);
    }

    /**
     * Unlike searchByType, the entry also filters by search terms, the result comes wrapped in a
     * Single, and replayInitial is forwarded instead of a fixed false.
     */
    @Override
    public Single<? extends
            ObservableCollection<? extends List<HistoricSearchResult>>>
    observeEntries(HistoricSearchResultsEntry entry, boolean replayInitial) {
        RealmQuery<HistoricSearchResultRealm> query =
                HistoricSearchQueriesKt.sortedByDate(HistoricSearchQueriesKt.queryByEntry(realm, entry));

        return (Single) RealmRxQueryKt.asChangesetCollectionSingle(query, replayInitial);
    }

    /**
     * The type, the term and the id generator all go to SaveSearchTermTransaction, which decides
     * how the row is written.
     */
    @Override
    public Completable insertSearchTerm(HistoricSearchResultType type, String searchTerm) {
        return RealmExtensionsKt.executeTransactionCompletable(
                realm,
                new SaveSearchTermTransaction(
                        searchTerm,
                        type,
                        keyProvider)
        );
    }

    /**
     * The row is removed by primary key inside DeleteSearchTermTransaction.
     */
    @Override
    public Completable deleteById(String id) {
        return RealmExtensionsKt.executeTransactionCompletable(
                realm,
                new DeleteSearchTermTransaction(id)
        );
    }

    /**
     * Gives collectionChanges a way to rebuild the query for each entry (QueryByEntry) and a way
     * to read each row's id (HistoricSearchIdProperty), so it has ids to identify rows across the
     * before and after results.
     */
    @Override
    public Single<CollectionChanges>
    observeUpdate(HistoricSearchResultsEntry before, HistoricSearchResultsEntry after) {
        return RealmExtensionsKt.collectionChanges(
                realm,
                QueryByEntry.INSTANCE,
                before,
                after,
                HistoricSearchIdProperty.INSTANCE);
    }
}
