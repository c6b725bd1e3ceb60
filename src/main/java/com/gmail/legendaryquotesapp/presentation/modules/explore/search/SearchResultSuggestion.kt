package com.gmail.legendaryquotesapp.presentation.modules.explore.search

import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteType
import io.reactivex.Observable

/**
 * A row of the explore search suggestions: an author or a category (picked into the selected
 * terms) or a past search (selectable: it replaces the search term).
 */
interface SearchResultSuggestion {
    val id: String

    val text: String

    /** Whether the row is among the selected search terms; it re-emits as the selection changes. */
    val isSelected: Observable<Boolean>

    /** What the row shows beside its text, such as an author's image. */
    val payload: Any?

    val type: QuoteType

    val isSelectable: Boolean
}
