/*
 * Gson-mapped author and category timestamps keyed by string; either map may be missing from the
 * JSON.
 */
package app.quotes.model;

import com.google.gson.annotations.SerializedName;

data class ResourceTimestampsEntry(
    @SerializedName("authors")
    val authors: Map<String, Long>?,
    @SerializedName("categories")
    val categories: Map<String, Long>?
)
