package com.gmail.legendaryquotesapp.usecase.search.byid;

import io.reactivex.Completable;

/**
 * Contract for acting on one search history entry by its id, as a Completable.
 */
public interface SearchResultsByIdUseCase {
    Completable fetchById(String id);
}
