/*
 * A Realm transaction that saves a batch of authors. A single query finds the authors already
 * stored, and each of them gains only the requested quotes whose ids it does not yet hold. Every
 * other author is written whole through insertOrUpdate. For existing authors only the quote list
 * is changed.
 */
package app.author.write

import app.author.Author
import app.author.AuthorQuery
import app.author.lookup.AuthorRealm
import app.author.lookup.AuthorQueriesKt.queryAuthors
import app.collections.MapsKt.getRequireNonNull
import app.query.Query
import app.query.QueryOperator
import app.quote.model.Quote
import app.quotes.realm.QuoteRealm
import app.realm.ext.processDistinctIterable
import io.realm.Realm

class UpsertAuthors(private val authors: Iterable<Author>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Batch-check existing authors by ID
        val authorIds: List<String> = authors.map { it.id }
        // Looks up all requested ids in one AND query instead of one query per author.
        val existingAuthorResults = queryAuthors(realm, Query.SingleQuery(AuthorQuery(authorIds = authorIds.toTypedArray()), QueryOperator.AND, 0L)).findAll()
        if (existingAuthorResults.isNotEmpty()) {
            // associateBy keeps the last author for a repeated id, so the quotes of earlier
            // duplicates are not merged.
            val authorQuotesByAuthorId = authors.associateBy { it.id }
            for (existingAuthor in existingAuthorResults) {
                // deduplicate requested quotes
                val existingAuthorQuoteIds = existingAuthor.authorQuotes.mapTo(HashSet()) { it.id }
                val requestedQuotes = getRequireNonNull(authorQuotesByAuthorId, existingAuthor.id).quotes
                // For example, with stored quotes {q1} and requested [q1, q2, q2], distinctBy
                // leaves [q1, q2] and the filter below leaves only [q2].
                val uniqueRequestedQuotes: List<Quote> = requestedQuotes.distinctBy { it.id }
                // merge quotes
                val toBeInsertedQuotes = uniqueRequestedQuotes.filterNot { requestedQuote -> existingAuthorQuoteIds.contains(requestedQuote.id) }
                existingAuthor.authorQuotes.processDistinctIterable(update = true, iterable = toBeInsertedQuotes.map { QuoteRealm.fromQuote(it) })
            }
        }
        // isolate authors that not yet existing in database
        val existingAuthorIds = existingAuthorResults.map { it.id }.toSet()
        // New authors keep their full quote lists as given, without the per-quote deduplication
        // applied to existing authors.
        val uninsertedAuthors = authors.filterNot { author -> existingAuthorIds.contains(author.id) }.map { AuthorRealm.fromAuthor(it) }
        realm.insertOrUpdate(uninsertedAuthors)
    }
}
