/*
 * Builds an AND author query from a set of ids, and sorts an observable author collection by a
 * rank map, highest rank first.
 */
package app.authors.query

import app.author.Author
import app.author.AuthorQuery
import app.collections.changes.ObservableCollection
import app.collection.conditional.SortedKt
import app.query.Query
import app.query.QueryOperator

internal fun Set<String>.toAuthorQuery(): Query.SingleQuery<AuthorQuery> {
    val query = AuthorQuery(authorIds = toTypedArray())
    return Query.SingleQuery(query, QueryOperator.AND, 0L)
}

internal fun ObservableCollection<out List<Author>>.sortAuthors(
    authorRankById: Map<String, Int>,
): ObservableCollection<List<Author>> {
    // Ids missing from the map rank 0, and the -1 modifier reverses the comparison, so ranks {a:
    // 2, b: 0} put a before b.
    val comparator = Comparator<Author> { o1, o2 ->
        val modifier = -1
        val o1Rank = authorRankById[o1.id] ?: 0
        val o2Rank = authorRankById[o2.id] ?: 0
        val result = o1Rank.compareTo(o2Rank)
        result * modifier
    }

    return SortedKt.sorted(
        this,
        Author::class.java,
        comparator,
        keepQuotesInUniqueComparator, null
    )
}
