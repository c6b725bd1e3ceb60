/*
 * Implements the quotes repository by splitting the work between two sources. The fetch methods
 * pass straight through to the remote QuotesService. Reads, saves and deletes run against the
 * local Realm through query helpers and Rx wrappers. Loads return observable changeset
 * collections, one-shot reads return loaded lists, and writes return Completables that run Realm
 * transactions. The two change methods diff the results of an old and a new id list or query. All
 * local calls share the one Realm held by this object.
 */
package app.quotes.realm

import app.collections.changes.CollectionChanges
import app.collections.changes.ObservableCollection
import app.quote.model.Quote
import app.quotes.model.AuthorsForQuoteIdsResponse
import app.quotes.model.FetchedQuoteResponse
import app.quotes.model.QueryQuoteRelatedDataResponse
import app.quotes.model.QuotesContentTimestamps
import app.quotes.model.QuotesQuery
import app.quotes.model.QuotesRepository
import app.quotes.model.QuotesService
import app.quotes.model.UserQuotesResponse
import app.query.Query
import app.quotes.realm.QuoteQueriesKt.queryQuotes
import app.quotes.realm.QuoteQueriesKt.queryQuotesByIds
import app.quotes.realm.QuoteQueriesKt.queryQuotesWithoutAuthors
import app.realm.ext.asChangesetCollectionSingle
import app.realm.ext.collectionChanges
import app.realm.ext.executeForResultAsync
import app.realm.ext.executeTransactionCompletable
import app.realm.ext.findAllLoaded
import com.gmail.legendaryquotesapp.io.metadata.MetadataResourceType
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm

class QuoteRealmSource(
    private val realm: Realm,
    private val quotesApi: QuotesService
) : QuotesRepository {

    override fun fetchQuotesWithTimestamps(
        categoryIds: List<String>,
        authorIds: List<String>,
        timestamps: QuotesContentTimestamps
    ): Single<FetchedQuoteResponse> =
        quotesApi.fetchQuotesWithTimestamps(categoryIds, authorIds, timestamps)

    override fun fetchAuthorsForQuoteIds(quoteIds: List<String>): Single<AuthorsForQuoteIdsResponse> =
        quotesApi.fetchAuthorsForQuoteIds(quoteIds)

    override fun fetchUserQuotes(locale: String): Single<UserQuotesResponse> =
        quotesApi.fetchUserQuotes(locale)

    override fun fetchQueryRelatedData(
        timestampsByResourceType: Map<MetadataResourceType, Long>
    ): Single<QueryQuoteRelatedDataResponse> =
        quotesApi.fetchQueryRelatedData(timestampsByResourceType)

    /**
     * Uses the query variant without authors, so the related author data is not part of this read.
     */
    override fun getAllQuotes(): Single<out List<Quote>> =
        queryQuotesWithoutAuthors(realm).findAllLoaded()

    /**
     * preloadData is passed through to the changeset wrapper, which returns a collection that
     * reports later changes to these quotes.
     */
    override fun loadQuotesByIds(
        quoteIds: Array<String>,
        preloadData: Boolean
    ): Single<out ObservableCollection<out List<Quote>>> =
        queryQuotesByIds(realm, quoteIds).asChangesetCollectionSingle(preloadData)

    /**
     * Inserting runs inside a Realm transaction, and the Completable finishes when that
     * transaction ends.
     */
    override fun <T : List<Quote>> saveQuotes(quotes: T): Completable =
        realm.executeTransactionCompletable(QuoteInsertTransaction(quotes))

    override fun deleteQuotes(quoteIds: List<String>): Completable =
        realm.executeTransactionCompletable(DeleteQuotesTransaction(quoteIds))

    /**
     * Runs queryQuotesByIds for the previous ids and for the new ids, then diffs the two results
     * by quote id through QuoteIdGetter.
     */
    override fun getAuthorsAndCategories(
        previousQuoteIds: Array<String>,
        newQuoteIds: Array<String>
    ): Single<CollectionChanges> =
        realm.collectionChanges(::queryQuotesByIds, previousQuoteIds, newQuoteIds, QuoteIdGetter.INSTANCE)

    /**
     * Does the same diff as above, but over two quote queries, with ids read through
     * QuoteIdAccessor.
     */
    override fun getFilteredQuotes(
        previousQuery: Query<QuotesQuery>,
        newQuery: Query<QuotesQuery>
    ): Single<CollectionChanges> =
        realm.collectionChanges(::queryQuotes, previousQuery, newQuery, QuoteIdAccessor.INSTANCE)

    override fun loadQuotesPaged(
        query: Query<QuotesQuery>,
        preloadData: Boolean
    ): Single<out ObservableCollection<out List<Quote>>> =
        queryQuotes(realm, query).asChangesetCollectionSingle(preloadData)

    override fun getQuotesPage(query: Query<QuotesQuery>): Single<out List<Quote>> =
        queryQuotes(realm, query).findAllLoaded()

    /**
     * The lambda's own realm parameter shadows the field, and that parameter is the one queried.
     * The ids are mapped to plain Strings in a new array before they are returned.
     */
    override fun getQuoteIds(queryComposition: Query<QuotesQuery>): Single<Array<String>> =
        realm.executeForResultAsync { realm ->
            queryQuotes(realm, queryComposition).findAll().map { it.id }.toTypedArray()
        }
}
