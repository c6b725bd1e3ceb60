package app.quotes.model;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;
import app.quote.model.Quote;

import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType;

import m.a.b;
import m.a.y;

/**
 * Reads return single-value streams, writes return completion types.
 */
internal interface QuotesRepository {
    fun getQuotesPage(request: Query<QuotesQuery>): y<List<Quote>>

    /**
     * Generic over the list type so any Quote list subtype can be passed.
     */
    fun <T : List<Quote>> saveQuotes(quotes: T): b

    fun deleteQuotes(quoteIds: List<String>): b

    fun getQuotesWithTimestamps(
        authorIds: List<String>,
        categoryIds: List<String>,
        timestamps: QuotesContentTimestamps
    ): y<FetchedQuoteResponse>

    fun getAuthorsForQuoteIds(quoteIds: List<String>): y<AuthorsForQuoteIdsResponse>

    fun getQuoteIds(request: Query<QuotesQuery>): y<Array<String>>

    /**
     * When checkInvalidQuotes is set, quotes flagged invalid are also checked.
     */
    fun loadQuotesByIds(quoteIds: Array<String>, checkInvalidQuotes: Boolean): y<ObservableCollection<List<Quote>>>

    /**
     * emitExisting decides whether the quotes already held are emitted first.
     */
    fun loadQuotesPage(request: Query<QuotesQuery>, emitExisting: Boolean): y<ObservableCollection<List<Quote>>>

    /**
     * Result is the collection changes needed to go from the current request to the desired one.
     */
    fun getFilteredQuotes(
        currentQuotesRequest: Query<QuotesQuery>,
        desiredQuotesRequest: Query<QuotesQuery>
    ): y<CollectionChanges>

    /**
     * The author and category ids select what to load, and the result is returned as collection
     * changes.
     */
    fun getAuthorsAndCategories(
        authorIds: Array<String>,
        categoryIds: Array<String>
    ): y<CollectionChanges>

    fun getUserQuotes(userId: String): y<UserQuotesResponse>

    fun getAllQuotes(): y<List<Quote>>

    fun getQuoteRelatedData(timestampsByResourceType: Map<MetadataResourceType, Long>): y<QueryQuoteRelatedDataResponse>
}
