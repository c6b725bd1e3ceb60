/*
 * A reply's authors, categories and quotes lists, each possibly null.
 */
package app.quotes.remote

interface QuotesResponse {
   val authors: List<AuthorResponse>?

   val categories: List<CategoryResponse>?

   val quotes: List<QuoteResponse>?
}
