/*
 * Holds a search's type, terms and limit as one value.
 */
package com.gmail.legendaryquotesapp.usecase.search

data class HistoricSearchResultsEntry(
    val type: HistoricSearchResultType,
    val searchTerms: Array<String>,
    val limit: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HistoricSearchResultsEntry

        if (type != other.type) return false
        // A data class compares arrays by identity, so contentEquals here and contentHashCode
        // below make entries with equal terms equal and give them equal hashes.
        if (!searchTerms.contentEquals(other.searchTerms)) return false
        return limit == other.limit
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + searchTerms.contentHashCode()
        result = 31 * result + limit.hashCode()
        return result
    }
}
