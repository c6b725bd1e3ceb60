/*
 * A Realm transaction that adds the given quotes to stored authors, keyed by author id. Ids with
 * no stored author are skipped, because the loop visits only query results.
 */
package app.author.write

import app.author.lookup.AuthorRealm
import app.author.lookup.AuthorQueriesKt.queryAuthorsByIds
import app.quote.model.Quote
import app.quotes.realm.QuoteRealm
import app.realm.ext.processDistinctArray
import io.realm.Realm

class UpdateAuthorQuotes(private val quotesByAuthor: Map<String, Collection<Quote>>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val authorResults = queryAuthorsByIds(realm, quotesByAuthor.keys.toTypedArray()).findAll()
        for (authorRealm in authorResults) {
            // Each Quote is converted to a QuoteRealm before it is handed over with add = true.
            // The empty fallback applies only when the id has no entry in the map.
            authorRealm.authorQuotes.processDistinctArray(
                add = true,
                *(quotesByAuthor[authorRealm.id]?.map { QuoteRealm.fromQuote(it) }?.toTypedArray() ?: emptyArray())
            )
        }
    }
}
