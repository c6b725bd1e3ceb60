/*
 * Builds category queries from id lists and orders observable category collections by rank, using
 * the category id to tell whether two entries are the same category.
 */
package app.quotes.category

import app.categories.CategoriesQuery
import app.categories.Category
import app.collection.conditional.SortedKt
import app.collections.changes.ObservableCollection
import app.query.Query
import app.query.QueryOperator

/**
 * Wraps the ids in a single AND query with a trailing 0L argument; an empty list yields a query
 * whose id array is empty.
 */
internal fun buildCategoryQuery(list: List<String>) = Query.SingleQuery(CategoriesQuery(categoryIds = list.toTypedArray()), QueryOperator.AND, 0L)

/**
 * Sorts categories by descending rank; categories without a rank count as 0.
 */
internal fun sortCategoriesByRank(
    source: ObservableCollection<out List<Category>>,
    rankById: Map<String, Int>
) = SortedKt.sorted(source, Category::class.java,
    compareBy<Category> { rankById[it.id] ?: 0 }
        .reversed(),
    { c1, c2 -> c1.id == c2.id }, null
)
