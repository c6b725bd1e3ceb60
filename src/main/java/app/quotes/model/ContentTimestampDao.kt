/*
 * Reactive storage contract for quote ids, per-resource timestamps and quote deletion. Reads come
 * back as Flowable or Single, and writes as Completable.
 */
package app.quotes.model;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

internal interface ContentTimestampDao {

    fun getAllIds(): Flowable<Array<String>>

    fun getLatestTimestamp(): Single<Long>

    fun setAuthorsTimestamp(timestamp: Long): Completable

    fun setCategoriesTimestamp(timestamp: Long): Completable

    fun deleteQuoteById(quoteId: String): Completable

    fun deleteByIds(quoteIds: List<String>): Completable

    fun deleteAllQuotes(): Completable

    /**
     * Limits stored quotes to the given count; which quotes are dropped depends on the
     * implementation.
     */
    fun trimToSize(size: Int): Completable
}
