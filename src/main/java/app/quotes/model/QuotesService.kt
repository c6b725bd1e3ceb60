package app.quotes.model;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;

import m.a.y;

/**
 * Remote source; each call emits one response or an error.
 */
interface QuotesService {

    fun fetchQuotesWithTimestamps(
        authorIds: List<String>,
        categoryIds: List<String>,
        timestamps: QuotesContentTimestamps
    ): y<FetchedQuoteResponse>

    fun fetchAuthorsForQuoteIds(quoteIds: List<String>): y<AuthorsForQuoteIdsResponse>

    fun fetchUserQuotes(userId: String): y<UserQuotesResponse>

    /**
     * The map is keyed by resource type, with the last known timestamp for each.
     */
    fun fetchQueryRelatedData(timestampsByResourceType: Map<MetadataResourceType, Long>): y<QueryQuoteRelatedDataResponse>
}
