/*
 * Marks a resource as either OFFICIAL or CUSTOM; @Keep preserves the names.
 */
package com.gmail.legendaryquotesapp.domain.content.entities

import androidx.annotation.Keep

@Keep
enum class ResourceSource {
    OFFICIAL,
    CUSTOM,
}
