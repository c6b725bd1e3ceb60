package com.gmail.legendaryquotesapp.usecase.search.changeset;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;

import app.collections.changes.ObservableCollection;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract that turns a stream of partial search term arrays into an observable collection of
 * history results of one type, with limit passed along as a cap.
 */
public interface SearchResultsChangesetUseCase {
    ObservableCollection<? extends List<HistoricSearchResult>> observeSearchResults(HistoricSearchResultType type, Observable<String[]> partialTerms, long limit);
}
