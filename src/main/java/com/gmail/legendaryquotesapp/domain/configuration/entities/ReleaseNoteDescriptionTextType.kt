/*
 * Text styles for release note description entries, with the names kept by @Keep.
 */
package com.gmail.legendaryquotesapp.domain.configuration.entities

import androidx.annotation.Keep

@Keep
enum class ReleaseNoteDescriptionTextType {
    HEADING,
    HEADING_2,
    BODY,
}
