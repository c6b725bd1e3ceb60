/*
 * A Gson-mapped pair of a color string and the list of states it belongs to.
 */
package com.gmail.legendaryquotesapp.io.themes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ColorState(
    @SerializedName("states") val states: List<String>,
    @SerializedName("color") val color: String
)
