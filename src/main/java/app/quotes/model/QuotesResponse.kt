/*
 * Domain-level bundle of quotes with their authors and categories; none of the three lists may be
 * null.
 */
package app.quotes.model;

import app.author.Author;
import app.categories.Category;
import app.quote.model.Quote;

data class QuotesResponse(
    val quotes: List<Quote>,
    val authors: List<Author>,
    val categories: List<Category>
)
