/*
 * Single entry point for quote data, mixing local paging, saving and deletion with remote fetches.
 * The four remote calls have the same signatures as in QuotesService. Quote loads return plain
 * lists, observable collections that can go on emitting changes, or change sets.
 */
package app.quotes.model;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;
import app.quote.model.Quote;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;

import io.reactivex.Completable;
import io.reactivex.Single;

interface QuotesRepository {
    fun getQuotesPage(request: Query<QuotesQuery>): Single<out List<Quote>>

    fun <T : List<Quote>> saveQuotes(quotes: T): Completable

    fun deleteQuotes(quoteIds: List<String>): Completable

    fun fetchQuotesWithTimestamps(
        authorIds: List<String>,
        categoryIds: List<String>,
        timestamps: QuotesContentTimestamps
    ): Single<FetchedQuoteResponse>

    fun fetchAuthorsForQuoteIds(quoteIds: List<String>): Single<AuthorsForQuoteIdsResponse>

    fun getQuoteIds(request: Query<QuotesQuery>): Single<Array<String>>

    /**
     * The flag selects whether invalid quotes are checked while loading; how that is done depends
     * on the implementation.
     */
    fun loadQuotesByIds(quoteIds: Array<String>, checkInvalidQuotes: Boolean): Single<out ObservableCollection<out List<Quote>>>

    /**
     * The flag selects whether quotes that already exist are emitted along with later changes.
     */
    fun loadQuotesPaged(request: Query<QuotesQuery>, emitExisting: Boolean): Single<out ObservableCollection<out List<Quote>>>

    /**
     * Takes both the current and the desired request, so the result is a set of collection changes
     * rather than a fresh list.
     */
    fun getFilteredQuotes(
        currentQuotesRequest: Query<QuotesQuery>,
        desiredQuotesRequest: Query<QuotesQuery>
    ): Single<CollectionChanges>

    fun getAuthorsAndCategories(
        authorIds: Array<String>,
        categoryIds: Array<String>
    ): Single<CollectionChanges>

    fun fetchUserQuotes(userId: String): Single<UserQuotesResponse>

    fun getAllQuotes(): Single<out List<Quote>>

    fun fetchQueryRelatedData(timestampsByResourceType: Map<MetadataResourceType, Long>): Single<QueryQuoteRelatedDataResponse>
}
