/*
 * Gson-mapped reply holding related authors and categories and their overall timestamps; both
 * parts may be null.
 */
package app.quotes.model;

import com.google.gson.annotations.SerializedName;

data class QueryQuoteRelatedDataResponse(
    @SerializedName("relevantContent")
    val contentData: ContentData?,
    @SerializedName("contentTimestamps")
    val contentTimestamps: OverallResourceTimestampsEntry?
)
