/*
 * Author and category timestamps keyed by string; neither map may be null.
 */
package app.quotes.model;

data class QuotesContentTimestamps(
    val authors: Map<String, Long>,
    val categories: Map<String, Long>
)
