/*
 * Supplies live author lists for a stream of partial names, filtered by the user's blocked
 * authors. Each pair of name array and blocked ids becomes one query, which a CollectionProjection
 * turns into an observable collection, with repository change sets between consecutive queries.
 * When the name array is empty, the projection uses a ranked collection instead. That collection
 * is built from the user's liked and favorite quotes: their authors are scored, queried by id and
 * sorted by score.
 */
package app.authors.query

import app.author.AuthorQuery
import app.author.AuthorRepository
import app.collections.changes.CollectionProjection
import app.collections.changes.ObservableCollection
import app.author.Author
import app.preferences.UserPreferencesRepository
import app.quotes.model.FavoriteQuoteDao
import app.quotes.model.QuotesQuery
import app.quotes.model.QuotesRepository
import app.query.Query
import app.query.QueryOperator
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Observables

internal class AuthorSearchQuery(
    private val authorRepository: AuthorRepository,
    private val quotePreferenceRepository: FavoriteQuoteDao,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val quotesRepository: QuotesRepository,
) : AuthorsSource {
    private fun createAuthorsStream(): ObservableCollection<List<Author>> {
        // switchMapSingle drops an in-flight page request when preferences or favorite ids change,
        // and share lets every projection subscriber reuse one upstream.
        val authorsProjection = Flowables
            .combineLatest(
                userPreferencesRepository.observeUserPreferences(),
                quotePreferenceRepository.getFavoriteQuoteIds(),
            )
            .switchMapSingle { (userPreferences, loadedFavoriteQuoteIds) ->
                val likedQuoteIds = userPreferences.likedQuotes.toSet()
                // Liked quotes already among the favorite ids are not requested, and blocked
                // quotes and authors are filtered out of the page.
                val restLikedQuoteIds = (userPreferences.likedQuotes - loadedFavoriteQuoteIds).toTypedArray()
                val dislikedAuthorIds = userPreferences.blockedAuthors.toTypedArray()
                val dislikedQuoteIds = userPreferences.blockedQuotes.toTypedArray()

                val quotesQuery = QuotesQuery(
                    ids = restLikedQuoteIds,
                    filterQuoteIds = dislikedQuoteIds,
                    filterAuthorIds = dislikedAuthorIds,
                )

                quotesRepository
                    .getQuotesPage(Query.SingleQuery(quotesQuery, QueryOperator.AND, 0L))
                    .map(RelevanceRankCounter(likedQuoteIds, loadedFavoriteQuoteIds))
            }
            .toObservable().share()

        // The rank map acts as the query: its keys select the authors, its values order them, and
        // change sets compare the old and new key sets.
        return CollectionProjection(
            authorsProjection,
            { authorRankById, sendStaticCollection ->
                val query = authorRankById.keys.toAuthorQuery()
                authorRepository
                    .queryAuthors(
                        query,
                        sendStaticCollection,
                    )
                    .map { authors -> authors.sortAuthors(authorRankById) }
            },
            { previousAuthorRankById, authorRankById ->
                authorRepository.collectionChanges(
                    previousAuthorRankById.keys.toAuthorQuery(),
                    authorRankById.keys.toAuthorQuery(),
                )
            }
        )
    }

    override fun fetchAuthors(
        partialAuthorNamesStream: Observable<Array<String>>,
    ): ObservableCollection<List<Author>> {
        // Blocked ids arrive as a Flowable and are converted so they can be combined with the
        // Observable of names.
        val blockedAuthorIdsStream = userPreferencesRepository
            .observeBlockedAuthorIds()
            .toObservable()

        // combineLatest emits only after both streams have produced a value, then again whenever
        // either one changes.
        val queryStream = Observables
            .combineLatest(
                partialAuthorNamesStream,
                blockedAuthorIdsStream,
            ) { nameMasks, blockedAuthorIds ->
                Query.SingleQuery(
                    AuthorQuery(
                        partialNames = nameMasks,
                        filterAuthorIds = blockedAuthorIds,
                    ), QueryOperator.AND, 0L
                )
            }

        return CollectionProjection(
            queryStream,
            { query, refresh -> authorRepository.queryAuthors(query, refresh) as Single<out ObservableCollection<List<Author>>> },
            authorRepository::collectionChanges,
            { _, current ->
                // An empty name filter starts from the authors ranked by liked and favorite quotes
                if (current.queryDescription.partialNames?.isEmpty() == true) Single.just(createAuthorsStream()) else null
            },
        )
    }
}
