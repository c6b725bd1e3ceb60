/*
 * Gson-mapped reply to a quote fetch. It carries quotes, authors and categories, plus author and
 * category timestamps keyed by string; any field may be null when the JSON omits it.
 */
package app.quotes.model;

import app.quotes.remote.AuthorResponse;
import app.quotes.remote.CategoryResponse as Category;
import app.quotes.remote.QuoteResponse;
import app.quotes.remote.QuotesResponse;

import com.google.gson.annotations.SerializedName;

data class FetchedQuoteResponse(
    @SerializedName("quotes")
    override val quotes: List<QuoteResponse>?,
    @SerializedName("authors")
    override val authors: List<AuthorResponse>?,
    @SerializedName("categories")
    override val categories: List<Category>?,
    @SerializedName("timestamps")
    val timestamps: ResourceTimestampsEntry?
) : QuotesResponse
