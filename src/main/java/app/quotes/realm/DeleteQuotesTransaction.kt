/*
 * A Realm transaction that finds every stored quote whose id is in quoteIds, using the shared
 * quote query as a single AND query, and deletes them all.
 */
package app.quotes.realm

import app.query.Query
import app.query.QueryOperator
import app.quotes.realm.QuoteQueriesKt.queryQuotes
import app.quotes.model.QuotesQuery
import io.realm.Realm

class DeleteQuotesTransaction(
    private val quoteIds: List<@JvmSuppressWildcards String>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        queryQuotes(realm, Query.SingleQuery(QuotesQuery(ids = quoteIds.toTypedArray()), QueryOperator.AND, 0L)).findAll().deleteAllFromRealm()
    }
}
