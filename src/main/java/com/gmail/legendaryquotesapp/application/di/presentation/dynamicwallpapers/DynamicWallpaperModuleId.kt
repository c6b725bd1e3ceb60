/*
 * Identifies the dynamic wallpaper modules: a remote library or a user library.
 */
package com.gmail.legendaryquotesapp.application.di.presentation.dynamicwallpapers

import androidx.annotation.Keep

@Keep
enum class DynamicWallpaperModuleId {
    REMOTE_LIBRARY,
    USER_LIBRARY
}
