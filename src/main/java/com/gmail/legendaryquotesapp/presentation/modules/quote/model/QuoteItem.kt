package com.gmail.legendaryquotesapp.presentation.modules.quote.model

import io.reactivex.Observable

/**
 * Selectable quote entry whose selection state arrives as a stream, not as a fixed flag. The
 * explore search rows (authors, categories, past searches) are such entries; their Kotlin classes
 * implement it with properties.
 */
interface QuoteItem {
    val text: String

    val isSelected: Observable<Boolean>

    val id: String

    val type: QuoteType

    val isSelectable: Boolean

    /** What the row shows beside its text, such as an author's image; null when there is none. */
    val payload: Any?
}
