/*
 * Treats two authors as equal exactly when their ids match; the getter returns that same object.
 */
package app.authors.query

import app.author.Author

internal object AuthorIdEquality : (Author, Author) -> Boolean {
    override fun invoke(author1: Author, author2: Author) = author1.id == author2.id
}

internal val keepQuotesInUniqueComparator
    get() = AuthorIdEquality
