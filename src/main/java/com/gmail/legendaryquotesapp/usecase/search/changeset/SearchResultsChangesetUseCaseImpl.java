/*
 * Builds an observable collection of search history results from a stream of partial term arrays.
 * Each emitted array is mapped to a HistoricSearchResultsEntry that carries the type and the
 * limit. A CollectionProjection receives that entry stream along with three functions tied to the
 * one repository: a changeset lookup through observeEntries, a change lookup for a pair of entries
 * through observeUpdate, and a combiner that handles entries with no terms. The repository field
 * is the only state, and all three functions share it.
 */
package com.gmail.legendaryquotesapp.usecase.search.changeset;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultsEntry;

import app.collections.changes.CollectionProjection;
import app.collections.changes.ObservableCollection;
import app.search.domain.HistoricSearchRepository;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultsChangesetUseCaseImpl implements SearchResultsChangesetUseCase {
    private final HistoricSearchRepository repository;

    public SearchResultsChangesetUseCaseImpl(HistoricSearchRepository historicSearchResultsRepository) {
        Intrinsics.checkParameterIsNotNull(historicSearchResultsRepository, "historicSearchResultsRepository");
        this.repository = historicSearchResultsRepository;
    }

    /**
     * Static accessor that returns the repository of the given instance; the local combiner class
     * reads the field through it.
     */
    public static final HistoricSearchRepository access$getRepository$p(SearchResultsChangesetUseCaseImpl useCase) {
        return useCase.repository;
    }

    @Override
    public ObservableCollection<? extends List<HistoricSearchResult>> observeSearchResults(HistoricSearchResultType type, Observable<String[]> partialTerms, final long limit) {
        // A null type or term stream throws at once, while limit is a primitive that is passed on
        // without any check, so zero or negative values reach the entries as given.
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(partialTerms, "partialTerms");
        // Mapping runs once per emission, so each array becomes a new entry with the same type and
        // limit; for example, the terms "lo" and "ve" with limit 20 become an entry holding that
        // type, both terms and 20.
        Observable<HistoricSearchResultsEntry> projection = partialTerms.map(new SearchTermsToEntryMapper(type, limit));
        Intrinsics.checkExpressionValueIsNotNull(projection, "projection");
        HistoricSearchRepository historicSearchRepository = this.repository;
        // The two references wrap the same repository instance as their receiver.
        SearchResultsChangesetRef searchResultsChangesetRef = new SearchResultsChangesetRef(historicSearchRepository);
        HistoricSearchRepository historicSearchRepository2 = this.repository;
        CollectionChangesRef collectionChangesRef = new CollectionChangesRef(historicSearchRepository2);
        // Two-argument combiner that reads the captured type and limit, inspects only its second
        // entry and never uses the first.
        final class ChangesetCombiner extends Lambda<Single<? extends ObservableCollection<? extends List<? extends HistoricSearchResult>>>> implements Function2<HistoricSearchResultsEntry, HistoricSearchResultsEntry, Single<? extends ObservableCollection<? extends List<? extends HistoricSearchResult>>>> {
            /**
             * searchByType runs at the moment the combiner is invoked, because its result is
             * wrapped with Single.just instead of being deferred.
             */
            @Override
            public final Single<? extends ObservableCollection<? extends List<HistoricSearchResult>>> invoke(HistoricSearchResultsEntry nextEntry, HistoricSearchResultsEntry historicSearchResultsEntry) {
                // Only an entry without search terms yields the whole list of the type; any other yields null
                return historicSearchResultsEntry.getSearchTerms().length == 0
                        ? Single.just(SearchResultsChangesetUseCaseImpl.access$getRepository$p(SearchResultsChangesetUseCaseImpl.this).searchByType(type, limit))
                        : null;
            }

            ChangesetCombiner() {
                // Arity 2 matches the two entry arguments of invoke.
                super(2);
            }
        }
        // Arguments go in the order the constructor takes them: the entry stream, then the
        // changeset reference, the changes reference and the combiner.
        return new CollectionProjection(projection, searchResultsChangesetRef, collectionChangesRef, new ChangesetCombiner());
    }
}
