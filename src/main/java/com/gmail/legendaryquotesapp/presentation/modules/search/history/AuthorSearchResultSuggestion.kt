/*
 * Adapts an author into a non-selectable suggestion of the AUTHOR type, taking its id and text
 * from the author and using the author's image as payload. Its selection state is derived from the
 * shared map of selected suggestions by checking whether this id is a key. Equality and hashing
 * cover id, text, selection stream, payload and type, with the fields combined by the usual factor
 * of 31.
 */
package com.gmail.legendaryquotesapp.presentation.modules.search.history

import app.author.Author
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteType
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem as SearchResultSuggestion
import io.reactivex.Observable

class AuthorSearchResultSuggestion(
    author: Author,
    selectedSearchSuggestions: Observable<Map<String, SearchResultSuggestion>>
) : SearchResultSuggestion {
    override val id: String = author.id

    override val text: String = author.name

    /**
     * Emits true for each map that has this author's id as a key, and false otherwise.
     */
    override val isSelected: Observable<Boolean> = selectedSearchSuggestions.map { it.containsKey(id) }

    override val payload: Any? = author.image

    override val type: QuoteType = QuoteType.AUTHOR

    override val isSelectable: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same class compares equal, so a category suggestion with the same id
        // never matches.
        if (javaClass != other?.javaClass) return false

        other as AuthorSearchResultSuggestion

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
