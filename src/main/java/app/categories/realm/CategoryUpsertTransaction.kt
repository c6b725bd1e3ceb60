/*
 * Realm transaction that merges incoming categories into stored ones. It first looks up which
 * incoming ids are already stored. Stored categories only gain the quotes whose ids they lack, and
 * every other category is inserted whole. Fields other than quotes are not changed on categories
 * that were already stored.
 */
package app.categories.realm

import app.categories.Category
import app.categories.CategoriesQuery
import app.collections.MapsKt
import app.quotes.realm.QuoteRealm
import app.quote.model.Quote
import app.realm.ext.processDistinctIterable
import io.realm.Realm
import io.realm.RealmResults

class CategoryUpsertTransaction(
    private val categories: Iterable<Category>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // The incoming ids select the stored categories that the merge step works on.
        val categoryIds: Array<String> = categories.map { category ->
            category.id
        }.toTypedArray()

        val existingCategories: RealmResults<CategoryRealm> = realm.queryCategories(
            CategoriesQuery(categoryIds = categoryIds)
        ).findAll()

        // Stored categories only get the quotes they do not hold yet
        if (existingCategories.isNotEmpty()) {
            // If two incoming categories share an id, toMap keeps the last one.
            val newCategoriesById: Map<String, Category> = categories.map { category -> category.id to category }.toMap()

            for (categoryRealm: CategoryRealm in existingCategories) {
                val existingQuoteIds: Set<String> = categoryRealm.categoryQuotes.map { quoteRealm: QuoteRealm ->
                    quoteRealm.id
                }.toSet()
                // Each stored category was found by an incoming id, so its key is in the map.
                val newQuotes: List<Quote> = MapsKt.getRequireNonNull(newCategoriesById, categoryRealm.id)
                    .quotes.distinctBy { quote -> quote.id }
                    .filter { quote -> quote.id !in existingQuoteIds }

                categoryRealm.categoryQuotes
                    .processDistinctIterable(
                        update = true,
                        iterable = newQuotes.map { quote ->
                            QuoteRealm.fromQuote(quote)
                        }
                    )
            }
        }

        // Categories not stored yet are inserted whole
        val existingUpdatedCategoryIds = existingCategories.mapTo(HashSet<String>(existingCategories.size)) { category -> category.id }
        // Incoming ids x and y with x already stored: only y is inserted here, while x only
        // received its new quotes above.
        val categoriesToSave = categories.filter { category -> category.id !in existingUpdatedCategoryIds }

        realm.insertOrUpdate(categoriesToSave.map { category ->
            CategoryRealm.fromCategory(category)
        })
    }
}
