/*
 * Implements the search-history repository by forwarding every call unchanged to the injected
 * HistoricSearchDao, with no caching, mapping or threading of its own. Each method hands back the
 * DAO's own ObservableCollection, Single or Completable, so when work runs and what a subscriber
 * sees are decided entirely by the DAO.
 */
package app.search.data;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.search.domain.HistoricSearchDao;
import app.search.domain.HistoricSearchRepository;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultsEntry;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class HistoricSearchRepositoryImpl implements HistoricSearchRepository {

    private final HistoricSearchDao dao;

    /**
     * The parameter becomes the only delegate, and every method dereferences it, so a null DAO
     * fails on the first call.
     */
    public HistoricSearchRepositoryImpl(HistoricSearchDao searchResultsDB) {
        this.dao = searchResultsDB;
    }

    @Override
    public ObservableCollection<? extends List<HistoricSearchResult>>
    searchByType(HistoricSearchResultType type, long limit) {
        return dao.searchByType(type, limit);
    }

    @Override
    public Single<? extends
            ObservableCollection<? extends List<HistoricSearchResult>>>
    observeEntries(HistoricSearchResultsEntry entry, boolean replayInitial) {
        return dao.observeEntries(entry, replayInitial);
    }

    @Override
    public Completable insertSearchTerm(HistoricSearchResultType type, String searchTerm) {
        return dao.insertSearchTerm(type, searchTerm);
    }

    @Override
    public Completable deleteById(String id) {
        return dao.deleteById(id);
    }

    /**
     * Both the earlier and the later entry are passed through, so the DAO can produce one
     * CollectionChanges value from the pair.
     */
    @Override
    public Single<CollectionChanges>
    observeUpdate(HistoricSearchResultsEntry before, HistoricSearchResultsEntry after) {
        return dao.observeUpdate(before, after);
    }
}
