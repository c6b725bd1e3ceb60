/*
 * Adapts a category into a non-selectable suggestion of the CATEGORY type, taking its id and text
 * from the category and using its thumbnail as payload. Whether it is selected is derived from the
 * shared map of selected suggestions by checking whether this id is a key. Equality and hashing
 * cover id, text, selection stream, payload and type, and a null payload adds 0 to the hash.
 */
package com.gmail.legendaryquotesapp.presentation.modules.search.history

import app.categories.Category
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteType
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem as SearchResultSuggestion
import io.reactivex.Observable

class CategorySearchResultSuggestion(
    category: Category,
    selectedSearchSuggestions: Observable<Map<String, SearchResultSuggestion>>
) : SearchResultSuggestion {
    override val id: String = category.id

    override val text: String = category.name

    /**
     * Emits true for each map that has this category's id as a key, and false otherwise.
     */
    override val isSelected: Observable<Boolean> = selectedSearchSuggestions.map { it.containsKey(id) }

    override val payload: Any? = category.thumbnail

    override val type: QuoteType = QuoteType.CATEGORY

    override val isSelectable: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same class compares equal, so an author suggestion with the same id never
        // matches.
        if (javaClass != other?.javaClass) return false

        other as CategorySearchResultSuggestion

        if (id != other.id) return false
        if (text != other.text) return false
        if (isSelected != other.isSelected) return false
        if (payload != other.payload) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }
}
