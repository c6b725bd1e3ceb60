/*
 * RxJava mapping function that wraps each array of search terms in a HistoricSearchResultsEntry,
 * using the type and limit fixed when the mapper is constructed.
 */
package com.gmail.legendaryquotesapp.usecase.search.changeset;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultsEntry;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class SearchTermsToEntryMapper<T, R> implements Function<String[], HistoricSearchResultsEntry> {
    final HistoricSearchResultType type;
    final long limit;

    SearchTermsToEntryMapper(HistoricSearchResultType historicSearchResultType, long j2) {
        this.type = historicSearchResultType;
        this.limit = j2;
    }

    @Override
    public final HistoricSearchResultsEntry apply(String[] it) {
        // A null array throws here, while an empty array passes through and becomes an entry with
        // no terms.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The array is handed to the entry as it is, without being copied here.
        return new HistoricSearchResultsEntry(this.type, it, this.limit);
    }
}
