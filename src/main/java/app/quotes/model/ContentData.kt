/*
 * Gson-mapped authors and categories, exposed through the quotes response interface so they can be
 * handled like a quotes reply.
 */
package app.quotes.model;

import app.quotes.remote.AuthorResponse;
import app.quotes.remote.CategoryResponse as Category;
import app.quotes.remote.QuoteResponse;
import app.quotes.remote.QuotesResponse;

import com.google.gson.annotations.SerializedName;

data class ContentData(
    @SerializedName("authors")
    override val authors: List<AuthorResponse>?,
    @SerializedName("categories")
    override val categories: List<Category>?
) : QuotesResponse {

    /**
     * Carries no quotes, so this always returns an empty list, never null.
     */
    override val quotes: List<QuoteResponse>
        get() = emptyList()
}
