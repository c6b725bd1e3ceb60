/*
 * Three ways to share a collection, with the names kept by @Keep.
 */
package com.gmail.legendaryquotesapp.domain.collections.entities

import androidx.annotation.Keep

@Keep
enum class CollectionShareOption {
    COMMUNITY,
    OFFICIAL,
    LINK,
}
