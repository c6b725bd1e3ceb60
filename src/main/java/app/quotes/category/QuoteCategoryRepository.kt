/*
 * Exposes categories as observable collections in two ways: a search by partial names and, once
 * that search has an empty name array, a ranked list of the user's favorite categories. The
 * ranking combines the latest preferences with the favorite quote ids. It then fetches the liked
 * and favorite quotes, minus blocked quotes and authors, and scores each category by how often
 * they mention it. CollectionProjection turns each emitted query into a category collection and
 * diffs one query against the next.
 */
package app.quotes.category

import app.categories.CategoriesQuery
import app.categories.CategoriesRepository
import app.categories.Category
import app.collections.changes.CollectionProjection
import app.collections.changes.ObservableCollection
import app.preferences.UserPreferencesRepository
import app.query.Query
import app.query.QueryOperator
import app.quotes.model.FavoriteQuoteDao
import app.quotes.model.QuotesQuery
import app.quotes.model.QuotesRepository
import io.reactivex.rxkotlin.Flowables
import io.reactivex.Observable
import io.reactivex.Single

class QuoteCategoryRepository(
    private val categoryRepository: CategoriesRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val quotePreferenceRepository: FavoriteQuoteDao,
    private val quotesRepository: QuotesRepository,
) : CategoriesSource {

    /**
     * switchMapSingle drops a pending quote fetch when new preferences or favorites arrive, so
     * only the latest combination produces ranks.
     */
    private fun buildCategoriesStream(): ObservableCollection<List<Category>> {
        val categoriesProjection = Flowables.combineLatest(
            userPreferencesRepository.observeUserPreferences(),
            quotePreferenceRepository.getFavoriteQuoteIds()
        ).switchMapSingle { (preferences, favoriteIds) ->
            val likedIds = preferences.likedQuotes.toSet()
            // A quote that is both liked and a favorite appears twice in this array; its score
            // comes from the set checks below, not from this array.
            val relevantIds = (preferences.likedQuotes + favoriteIds).toTypedArray()
            val blockedAuthors = preferences.blockedAuthors.toTypedArray()
            val blockedQuotes = preferences.blockedQuotes.toTypedArray()
            quotesRepository.getQuotesPage(
                QuotesQuery(ids = relevantIds, filterQuoteIds = blockedQuotes, filterAuthorIds = blockedAuthors)
                    .let { Query.SingleQuery(it, QueryOperator.AND, 0L) }
            ).map { mostRelevantQuotes ->
                // Each liked and each favorite quote adds one point to every category it belongs to
                val categoryRankById = HashMap<String, Int>()
                for (quote in mostRelevantQuotes) {
                    // Example: a quote that is liked and a favorite, tagged with categories A and
                    // B, adds 2 to both A and B; a quote in only one list adds 1.
                    val rankBoost = (if (likedIds.contains(quote.id)) 1 else 0) +
                            (if (favoriteIds.contains(quote.id)) 1 else 0)
                    for (category in quote.categories) {
                        categoryRankById[category.id] = (categoryRankById[category.id] ?: 0) + rankBoost
                    }
                }
                // The pair feeds the projection: the ranks drive sorting, and the favorite
                // category ids drive the query.
                categoryRankById to preferences.favoriteCategories.map { it.id }
            }
        }.toObservable()
        // The diff lambda compares only the favorite category id lists, while the ranks are
        // applied each time the collection is queried.
        return CollectionProjection(
            categoriesProjection,
            { (categoryRanks, favoriteCategoryIds), refresh ->
                categoryRepository.queryCategories(
                    buildCategoryQuery(favoriteCategoryIds),
                    refresh
                ).map { sortCategoriesByRank(it, categoryRanks) }
            },
            { older, newer ->
                categoryRepository.diffCategories(
                    buildCategoryQuery(older.second),
                    buildCategoryQuery(newer.second)
                )
            })
    }

    /**
     * When a new query's partialNames is an empty array, the last lambda returns the ranked
     * favorites stream; a null or non-empty partialNames gives null.
     */
    override fun fetchCategories(partialCategoryNameStream: Observable<Array<String>>): ObservableCollection<out List<Category>> {
        return CollectionProjection(
            partialCategoryNameStream.map { partialNames ->
                Query.SingleQuery(CategoriesQuery(partialNames = partialNames), QueryOperator.AND, 0L)
            },
            { query, refresh -> categoryRepository.queryCategories(query, refresh) as Single<out ObservableCollection<List<Category>>> },
            categoryRepository::diffCategories,
            { older, newer -> if (newer.queryDescription.partialNames?.isEmpty() == true) Single.just(buildCategoriesStream()) else null })
    }

}
