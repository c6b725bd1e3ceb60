/*
 * Use case that passes an id to the search history repository and returns the repository's
 * Completable unchanged.
 */
package com.gmail.legendaryquotesapp.usecase.search.byid;

import app.search.domain.HistoricSearchRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsByIdUseCaseImpl implements SearchResultsByIdUseCase {
    private final HistoricSearchRepository repository;

    public SearchResultsByIdUseCaseImpl(HistoricSearchRepository historicSearchResultsRepository) {
        // A null repository throws at once, with an exception that names the parameter.
        Intrinsics.checkParameterIsNotNull(historicSearchResultsRepository, "historicSearchResultsRepository");
        this.repository = historicSearchResultsRepository;
    }

    @Override
    public Completable fetchById(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The Completable comes straight from deleteById, and nothing here subscribes to it.
        return repository.deleteById(id);
    }
}
