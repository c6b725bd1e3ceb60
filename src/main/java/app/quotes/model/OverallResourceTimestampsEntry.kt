/*
 * Gson-mapped pair of single timestamps, one for authors and one for categories.
 */
package app.quotes.model;

import com.google.gson.annotations.SerializedName;

data class OverallResourceTimestampsEntry(
    @SerializedName("authors")
    val authors: Long,
    @SerializedName("categories")
    val categories: Long
)
