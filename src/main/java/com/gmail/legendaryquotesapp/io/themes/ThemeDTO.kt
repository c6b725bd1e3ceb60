package com.gmail.legendaryquotesapp.io.themes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * When "version" is absent from the JSON the default of "0" applies: every field has a default, so
 * Gson builds through the no-argument constructor and keeps the defaults of absent keys.
 */
@Keep
data class ThemeDTO(
    @SerializedName("id") override val id: String = "",
    @SerializedName("name") override val name: String = "",
    @SerializedName("version") override val version: String = "0",
    @SerializedName("colors") override val colors: Map<String, String> = emptyMap(),
    @SerializedName("colorStates") override val colorStates: Map<String, List<ColorState>> = emptyMap()
) : Theme
