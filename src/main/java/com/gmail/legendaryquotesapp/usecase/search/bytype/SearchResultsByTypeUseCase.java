package com.gmail.legendaryquotesapp.usecase.search.bytype;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;

import io.reactivex.Completable;

/**
 * Contract that takes a history type and a search term and returns a Completable for the caller to
 * subscribe to.
 */
public interface SearchResultsByTypeUseCase {
    Completable fetchByTypeAndTerm(HistoricSearchResultType type, String searchTerm);
}
