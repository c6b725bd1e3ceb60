/*
 * Read-only view of one stored search history entry: its id, term, type and time of last update.
 */
package com.gmail.legendaryquotesapp.usecase.search;

import java.util.Date;

public interface HistoricSearchResult {
    String getId();
    String getSearchTerm();
    HistoricSearchResultType getType();
    Date getUpdatedAt();
}
