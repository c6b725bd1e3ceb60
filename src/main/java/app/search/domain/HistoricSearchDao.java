/*
 * Storage contract for search history. It offers reactive reads of rows by type or by entry,
 * change sets between two entries, and Completable-based inserts and deletes.
 * RealmHistoricSearchDao implements it, and HistoricSearchRepositoryImpl forwards to it call for
 * call.
 */
package app.search.domain;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultsEntry;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface HistoricSearchDao {
    ObservableCollection<? extends List<HistoricSearchResult>> searchByType(
            HistoricSearchResultType type,
            long limit)
            ;

    Single<? extends
            ObservableCollection<? extends List<HistoricSearchResult>>> observeEntries(
                    HistoricSearchResultsEntry entry, boolean replayInitial);

    Completable insertSearchTerm(HistoricSearchResultType type, String searchTerm);

    Completable deleteById(String id);

    /**
     * Takes an earlier and a later entry and yields a single CollectionChanges value describing
     * how their results differ.
     */
    Single<CollectionChanges>
    observeUpdate(HistoricSearchResultsEntry before, HistoricSearchResultsEntry after);
}
