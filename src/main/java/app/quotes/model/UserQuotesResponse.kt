/*
 * Wraps the quotes, authors and categories fetched for one user.
 */
package app.quotes.model;

data class UserQuotesResponse(val quotesResponse: QuotesResponse)
