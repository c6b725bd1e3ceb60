/*
 * Scores authors from a page of quotes: each quote adds one if liked and one if favorite, summed
 * per author.
 */
package app.authors.query

import app.quote.model.Quote
import io.reactivex.functions.Function

internal class RelevanceRankCounter(
    private val likedQuoteIds: Set<String>,
    private val favoriteQuoteIds: Set<String>,
) : Function<List<Quote>, HashMap<String, Int>> {
    override fun apply(mostRelevantQuotes: List<Quote>) =
        hashMapOf<String, Int>().apply {
            mostRelevantQuotes.forEach { quote ->
                var rank = 0
                // Author A with a liked favorite quote and a liked-only quote scores 3; an author
                // matching neither set still gets a 0 entry.
                val alreadyAddedQuoteRank = this[quote.author.id] ?: 0

                if (likedQuoteIds.contains(quote.id)) rank++
                if (favoriteQuoteIds.contains(quote.id)) rank++

                this[quote.author.id] = alreadyAddedQuoteRank + rank
            }
        }
}
