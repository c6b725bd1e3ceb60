/*
 * Text and sort order for quote queries. The defaults are empty text and no sorting, and that
 * combination is shared as DEFAULT.
 */
package app.quotes.model;

data class QuotesFilter constructor(
    val text: String = "",
    val sortType: QuoteSortType = QuoteSortType.NONE
) {

    companion object {
        val DEFAULT = QuotesFilter()
    }
}
