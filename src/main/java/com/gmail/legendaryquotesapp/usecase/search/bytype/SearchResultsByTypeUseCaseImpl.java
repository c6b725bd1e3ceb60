/*
 * Use case that passes a history type and a search term to the repository's insertSearchTerm and
 * hands the resulting Completable back to the caller.
 */
package com.gmail.legendaryquotesapp.usecase.search.bytype;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;

import app.search.domain.HistoricSearchRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsByTypeUseCaseImpl implements SearchResultsByTypeUseCase {
    private final HistoricSearchRepository repository;

    public SearchResultsByTypeUseCaseImpl(HistoricSearchRepository historicSearchResultsRepository) {
        Intrinsics.checkParameterIsNotNull(historicSearchResultsRepository, "historicSearchResultsRepository");
        // The repository is the only state; every call goes through it.
        this.repository = historicSearchResultsRepository;
    }

    @Override
    public Completable fetchByTypeAndTerm(HistoricSearchResultType type, String searchTerm) {
        // A null type or term throws before the repository is reached; an empty term is passed on
        // unchecked.
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(searchTerm, "searchTerm");
        // The Completable is returned without being subscribed to here.
        return repository.insertSearchTerm(type, searchTerm);
    }
}
