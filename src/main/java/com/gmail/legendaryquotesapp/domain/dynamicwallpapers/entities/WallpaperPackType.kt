/*
 * Wallpaper pack media types, UNKNOWN included; @Keep preserves the constant names.
 */
package com.gmail.legendaryquotesapp.domain.dynamicwallpapers.entities

import androidx.annotation.Keep

@Keep
enum class WallpaperPackType {
    UNKNOWN,
    IMAGE,
    VIDEO,
}
