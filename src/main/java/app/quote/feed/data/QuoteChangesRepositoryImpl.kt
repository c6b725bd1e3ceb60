/*
 * Supplies a page of quotes as an observable collection that follows the user's preferences.
 * QueryBuilder turns each preferences emission into a quotes query. That query stream drives a
 * CollectionProjection, which loads and filters quotes through QuotesRepository, and the result is
 * shuffled and capped at the requested limit.
 */
package app.quote.feed.data

import android.annotation.SuppressLint
import app.collections.changes.CollectionProjection
import app.collections.changes.ObservableCollection
import com.gmail.legendaryquotesapp.core.collections.operators.limited
import com.gmail.legendaryquotesapp.core.collections.operators.shuffledWhen
import app.quote.feed.PagedQuotesSource
import app.query.Query as QueryComposition
import app.preferences.UserPreferences
import app.preferences.UserPreferencesRepository
import app.quotes.model.QuotesQuery
import app.quotes.model.QuotesRepository
import app.quote.model.Quote
import app.util.booleans.BooleanSuppliers
import io.reactivex.functions.Function
import io.reactivex.Single

class QuoteChangesRepositoryImpl(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val quotesRepository: QuotesRepository
) : PagedQuotesSource {
    @SuppressLint("CheckResult")
    override fun loadPage(
        quoteId: String,
        limit: Int,
        authorId: String?
    ): ObservableCollection<List<Quote>> {

        // Consecutive equal queries are dropped, so a preference change that leaves the built
        // query the same never reaches the projection.
        val projection = userPreferencesRepository.observeUserPreferences()
            .map(QueryBuilder(authorId))
            .distinctUntilChanged()
            .toObservable()

        // The projection gets the query stream, a loader called with a query and a reload flag
        // whose result is cast to the collection type, and getFilteredQuotes; shuffledWhen
        // receives a supplier created to return true.
        return CollectionProjection(
            projection,
            { query, reload -> quotesRepository.loadQuotesPaged(query, reload) as Single<out ObservableCollection<List<Quote>>> },
            quotesRepository::getFilteredQuotes
        )
            .shuffledWhen(BooleanSuppliers.createTrueSupplier(), true)
            .limited(
                limit
            )
    }

    // Builds the quotes query from the user's preferences, also excluding the given author if any.
    private class QueryBuilder(
        private val authorId: String?
    ) : Function<UserPreferences, QueryComposition.SingleQuery<QuotesQuery>> {
        override fun apply(userPreferences: UserPreferences): QueryComposition.SingleQuery<QuotesQuery> {
            // For example, blocked authors [a, b] with authorId c give [a, b, c]; with a null
            // authorId the blocked list is used unchanged.
            val blockedAuthors =
                if (authorId != null) userPreferences.blockedAuthors + authorId else userPreferences.blockedAuthors
            return QueryComposition.SingleQuery(
                QuotesQuery(
                    categoryIds = userPreferences.favoriteCategories.map { it.id }.toTypedArray(),
                    filterAuthorIds = blockedAuthors.toTypedArray(),
                    filterQuoteIds = userPreferences.blockedQuotes.toTypedArray()
                ), app.query.QueryOperator.AND, 0L
            )
        }
    }
}
