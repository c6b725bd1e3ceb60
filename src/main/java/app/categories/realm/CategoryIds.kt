/*
 * Realm extension that runs queryCategories with the given query and returns the matching
 * categories' ids as an array; Java callers see it on CategoryIdQueries.
 */
@file:JvmName("CategoryIdQueries")

package app.categories.realm

import app.categories.CategoriesQuery
import io.realm.Realm

fun Realm.getCategoryIds(query: CategoriesQuery): Array<String> = queryCategoryIds(query)

private fun Realm.queryCategoryIds(query: CategoriesQuery): Array<String> {
    return queryCategories(query).findAll()
        .map { category ->
            category.id
        }
        .toTypedArray()
}
