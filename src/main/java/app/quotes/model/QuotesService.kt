/*
 * Remote calls for quote data, each returning a single reply: quotes with timestamps, author ids
 * for quote ids, a user's quotes, and query-related content. QuotesRepository declares all four
 * with the same signatures.
 */
package app.quotes.model;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;

import io.reactivex.Single;

interface QuotesService {

    fun fetchQuotesWithTimestamps(
        authorIds: List<String>,
        categoryIds: List<String>,
        timestamps: QuotesContentTimestamps
    ): Single<FetchedQuoteResponse>

    fun fetchAuthorsForQuoteIds(quoteIds: List<String>): Single<AuthorsForQuoteIdsResponse>

    fun fetchUserQuotes(userId: String): Single<UserQuotesResponse>

    fun fetchQueryRelatedData(timestampsByResourceType: Map<MetadataResourceType, Long>): Single<QueryQuoteRelatedDataResponse>
}
