package app.categories.realm

import app.categories.CategoriesQuery
import io.realm.Realm
import io.realm.RealmQuery

// The Kotlin callers' form of the category query, whose body stands in the Java facade CategoryQueries.
fun Realm.queryCategories(query: CategoriesQuery): RealmQuery<CategoryRealm> = CategoryQueries.queryCategories(this, query)
