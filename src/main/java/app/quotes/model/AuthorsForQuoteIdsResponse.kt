/*
 * Gson-mapped reply with author lookup results keyed by quote id.
 */
package app.quotes.model;

import com.google.gson.annotations.SerializedName;

data class AuthorsForQuoteIdsResponse(
    @SerializedName("authorIdByQuoteId")
    val authorIdByQuoteId: Map<String, AuthorForQuoteIdPayload>?
)
