package app.quotes.model;

import m.a.b;
import m.a.h_2;
import m.a.y;

internal interface ContentTimestampDao {

    fun getAllIds(): h_2<Array<String>>

    /**
     * Emits at most one value, none when nothing is stored.
     */
    fun getLatestTimestamp(): y<Long>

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
