/*
 * Names the two collections modules, and @Keep preserves their names through code shrinking.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites

import androidx.annotation.Keep

@Keep
enum class CollectionsModuleId {
    QUOTES,
    WEEKLY_TIPS
}
