/*
 * Holds optional filters for a search-history query: a result type, ids, a field to make distinct,
 * and partial terms. Equality and hashing are written by hand because data-class defaults compare
 * arrays by identity. Here two arrays match when both are null, or when both hold the same
 * elements in the same order. contentHashCode keeps equal queries hashing alike.
 */
package app.search.domain

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType

data class HistoricSearchResultQuery(
    val type: HistoricSearchResultType? = null,
    val ids: Array<String>? = null,
    val distinct: SearchResultField? = null,
    val partialTerms: Array<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HistoricSearchResultQuery

        if (type != other.type) return false
        if (ids != null) {
            if (other.ids == null) return false
            if (!ids.contentEquals(other.ids)) return false
        } else if (other.ids != null) return false
        if (distinct != other.distinct) return false
        if (partialTerms != null) {
            if (other.partialTerms == null) return false
            if (!partialTerms.contentEquals(other.partialTerms)) return false
        } else if (other.partialTerms != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (ids?.contentHashCode() ?: 0)
        result = 31 * result + (distinct?.hashCode() ?: 0)
        result = 31 * result + (partialTerms?.contentHashCode() ?: 0)
        return result
    }
}
