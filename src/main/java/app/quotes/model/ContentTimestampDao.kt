package app.quotes.model;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

internal interface ContentTimestampDao {

    fun getAllIds(): Flowable<Array<String>>

    /**
     * Emits at most one value, none when nothing is stored.
     */
    fun getLatestTimestamp(): Single<Long>

    fun setAuthorsTimestamp(timestamp: Long): b

    fun setCategoriesTimestamp(timestamp: Long): b

    fun deleteQuoteById(quoteId: String): b

    fun deleteByIds(quoteIds: List<String>): b

    fun deleteAllQuotes(): b

    /**
     * The size is the number of entries to keep.
     */
    fun trimToSize(size: Int): b
}
