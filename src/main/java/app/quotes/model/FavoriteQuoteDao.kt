/*
 * Reactive storage contract for favorite quote ids. It covers reading them as a set, an array or a
 * stream, adding, updating, deleting and clearing them, and checking a single quote.
 */
package app.quotes.model;

import arrow.core.Option;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

interface FavoriteQuoteDao {

    /**
     * Without an argument the default filter is used: empty text and no sorting.
     */
    fun getFavoriteQuoteIds(filter: QuotesFilter = QuotesFilter.DEFAULT): Flowable<Set<String>>

    fun observeFavoriteQuoteIds(): Flowable<Option<String>>

    fun getFavoriteQuoteIdArray(): Observable<Array<String>>

    /**
     * Unlike the other writers, this one takes a nullable id.
     */
    fun addFavoriteQuote(quoteId: String?): Completable

    fun updateFavoriteQuote(quoteId: String): Completable

    fun updateFavoriteQuotes(quoteFavoritesMap: Map<String, Boolean>): Completable

    fun deleteFavoriteQuote(quoteId: String): Completable

    fun isFavoriteQuote(quoteId: String): Flowable<Boolean>

    fun clearFavoriteQuotes(): Completable
}
