/*
 * Five values for where an editor project came from; @Keep preserves the names.
 */
package com.gmail.legendaryquotesapp.io.editor

import androidx.annotation.Keep

@Keep
enum class EditorProjectOrigin {
    UNDEFINED,
    MIGRATED,
    USER,
    CLOUD_STOCK,
    USER_SHARED,
}
