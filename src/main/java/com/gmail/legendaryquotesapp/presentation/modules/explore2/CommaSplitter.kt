/*
 * Splits comma-separated text into trimmed parts, and blank text gives an empty array.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import io.reactivex.functions.Function

internal object CommaSplitter : Function<String, Array<String>> {

    override fun apply(it: String): Array<String> {
        return if (it.isBlank()) {
            arrayOf()
        } else {
            // Empty segments stay, so "a,,b" gives three parts.
            it.split(',').map { it.trim() }.toTypedArray()
        }
    }
}
