package app.quotes.model;

import g.b.f_2;
import m.a.b;
import m.a.h_2;
import m.a.r_2;

/**
 * Reads return stream types, writes return completion types.
 */
internal interface FavoriteQuoteDao {

    /**
     * The default filter has empty text and no sorting.
     */
    fun getFavoriteQuoteIds(filter: QuotesFilter = QuotesFilter.DEFAULT): h_2<Set<String>>

    fun observeFavoriteQuoteIds(): h_2<f_2<String>>

    fun getFavoriteQuoteIdArray(): r_2<Array<String>>

    fun addFavoriteQuote(quoteId: String): b

    fun updateFavoriteQuote(quoteId: String): b

    /**
     * Map of quote id to its favorite state, applied as one batch.
     */
    fun updateFavoriteQuotes(quoteFavoritesMap: Map<String, Boolean>): b

    fun deleteFavoriteQuote(quoteId: String): b

    fun isFavoriteQuote(quoteId: String): h_2<Boolean>

    fun clearFavoriteQuotes(): b
}
