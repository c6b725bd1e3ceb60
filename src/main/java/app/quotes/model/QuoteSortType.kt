/*
 * Sort orders for quote listings; QuotesFilter defaults to NONE.
 */
package app.quotes.model;

enum class QuoteSortType {
    NONE,
    AUTHOR,
    TEXT
}
