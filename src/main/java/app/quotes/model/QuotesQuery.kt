/*
 * Holds quote query parameters: lists of ids, author ids and category ids, three filter arrays of
 * the same kinds, and optional text. Kotlin data classes compare array properties by reference, so
 * equals and hashCode are overridden here to compare arrays by content. The two overrides are kept
 * consistent, so equal queries also hash alike.
 */
package app.quotes.model

data class QuotesQuery(
    val ids: Array<String>? = null,
    val authorIds: Array<String>? = null,
    val categoryIds: Array<String>? = null,
    val filterQuoteIds: Array<String>? = null,
    val filterAuthorIds: Array<String>? = null,
    val filterCategoryIds: Array<String>? = null,
    val text: String? = null,
) {

    // Arrays are compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other runtime class makes the result false here.
        if (javaClass != other?.javaClass) return false

        other as QuotesQuery

        // Each array follows the same rule: two nulls are equal, a single null is unequal, and
        // otherwise the elements must match one by one in order.
        if (ids != null) {
            if (other.ids == null) return false
            if (!ids.contentEquals(other.ids)) return false
        } else if (other.ids != null) return false
        if (authorIds != null) {
            if (other.authorIds == null) return false
            if (!authorIds.contentEquals(other.authorIds)) return false
        } else if (other.authorIds != null) return false
        if (categoryIds != null) {
            if (other.categoryIds == null) return false
            if (!categoryIds.contentEquals(other.categoryIds)) return false
        } else if (other.categoryIds != null) return false
        if (filterQuoteIds != null) {
            if (other.filterQuoteIds == null) return false
            if (!filterQuoteIds.contentEquals(other.filterQuoteIds)) return false
        } else if (other.filterQuoteIds != null) return false
        if (filterAuthorIds != null) {
            if (other.filterAuthorIds == null) return false
            if (!filterAuthorIds.contentEquals(other.filterAuthorIds)) return false
        } else if (other.filterAuthorIds != null) return false
        if (filterCategoryIds != null) {
            if (other.filterCategoryIds == null) return false
            if (!filterCategoryIds.contentEquals(other.filterCategoryIds)) return false
        } else if (other.filterCategoryIds != null) return false
        // text is a String, so plain == compares it by value.
        return text == other.text
    }

    override fun hashCode(): Int {
        // A null array contributes 0, matching equals, where two nulls compare equal. For example,
        // a query with only text set hashes to text.hashCode(), because every earlier step stays
        // 0.
        var result = ids?.contentHashCode() ?: 0
        result = 31 * result + (authorIds?.contentHashCode() ?: 0)
        result = 31 * result + (categoryIds?.contentHashCode() ?: 0)
        result = 31 * result + (filterQuoteIds?.contentHashCode() ?: 0)
        result = 31 * result + (filterAuthorIds?.contentHashCode() ?: 0)
        result = 31 * result + (filterCategoryIds?.contentHashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }
}
