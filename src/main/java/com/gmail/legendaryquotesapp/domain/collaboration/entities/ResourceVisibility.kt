/*
 * Four visibility levels for a resource; @Keep protects the constant names from shrinking.
 */
package com.gmail.legendaryquotesapp.domain.collaboration.entities

import androidx.annotation.Keep

@Keep
enum class ResourceVisibility {
    PRIVATE,
    RESTRICTED,
    COMMUNITY,
    OFFICIAL,
}
