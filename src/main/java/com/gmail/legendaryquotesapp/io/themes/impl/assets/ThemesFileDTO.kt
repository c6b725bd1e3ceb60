/*
 * Gson model for a themes file, whose "themes" key holds the list of theme entries.
 */
package com.gmail.legendaryquotesapp.io.themes.impl.assets

import androidx.annotation.Keep

import com.gmail.legendaryquotesapp.io.themes.ThemeDTO
import com.google.gson.annotations.SerializedName

@Keep
data class ThemesFileDTO(@SerializedName("themes") val themes: List<ThemeDTO>)
