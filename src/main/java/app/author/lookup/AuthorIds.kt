/*
 * Turns an author query into the id strings of every matching stored author, taken in the order
 * the query results come back.
 */
package app.author.lookup

import app.author.AuthorQuery
import app.query.Query
import io.realm.Realm
import app.author.lookup.AuthorQueriesKt.queryAuthors

fun findAuthorIds(realm: Realm, authorsQuery: Query<AuthorQuery>): Array<String> {
    return queryAuthorIds(realm, authorsQuery)
}

private fun queryAuthorIds(realm: Realm, authorsQuery: Query<AuthorQuery>): Array<String> {
    val authorRealms = queryAuthors(realm, authorsQuery).findAll()
    val ids: Array<String> = authorRealms.map { it.id }.toTypedArray()
    return ids
}
