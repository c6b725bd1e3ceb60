/*
 * Domain-facing contract for reading, observing, inserting and deleting search-history entries. It
 * mirrors HistoricSearchDao method for method, so the implementation can forward each call
 * directly.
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

public interface HistoricSearchRepository {
    ObservableCollection<? extends List<HistoricSearchResult>> searchByType(
            HistoricSearchResultType type, long limit);

    /**
     * In the Realm-backed path, replayInitial reaches asChangesetCollectionSingle untouched.
     */
    Single<? extends
            ObservableCollection<? extends List<HistoricSearchResult>>> observeEntries(
                    HistoricSearchResultsEntry entry, boolean replayInitial);

    /**
     * The returned Completable does nothing until it is subscribed.
     */
    Completable insertSearchTerm(HistoricSearchResultType type, String searchTerm);

    /**
     * Deletes by the primary-key id, the value that getId() returns.
     */
    Completable deleteById(String id);

    Single<CollectionChanges>
    observeUpdate(HistoricSearchResultsEntry before, HistoricSearchResultsEntry after);
}
