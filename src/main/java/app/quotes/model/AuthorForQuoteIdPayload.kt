/*
 * Gson-mapped author lookup result for one quote; either field may be null.
 */
package app.quotes.model;

import com.google.gson.annotations.SerializedName;

data class AuthorForQuoteIdPayload(
    @SerializedName("authorId")
    val authorId: String?,
    @SerializedName("invalid")
    val invalid: Boolean?
)
