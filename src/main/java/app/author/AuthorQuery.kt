/*
 * Describes an author lookup by ids, filter ids, a partial name, several partial names or full
 * names, with every field optional and null by default. The data class equality is replaced so
 * that two queries holding arrays with the same contents compare equal and hash alike.
 */
package app.author

data class AuthorQuery(
        val authorIds: Array<String>? = null,
        val filterAuthorIds: Array<String>? = null,
        val partialName: String? = null,
        val partialNames: Array<String>? = null,
        val fullNames: Array<String>? = null
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuthorQuery

        // A null array matches only another null array. A non-null array needs the same elements
        // in the same order.
        if (authorIds != null) {
            if (other.authorIds == null) return false
            if (!authorIds.contentEquals(other.authorIds)) return false
        } else if (other.authorIds != null) return false
        if (filterAuthorIds != null) {
            if (other.filterAuthorIds == null) return false
            if (!filterAuthorIds.contentEquals(other.filterAuthorIds)) return false
        } else if (other.filterAuthorIds != null) return false
        // The single partial name is a String, so Kotlin's != already compares it by value.
        if (partialName != other.partialName) return false
        if (partialNames != null) {
            if (other.partialNames == null) return false
            if (!partialNames.contentEquals(other.partialNames)) return false
        } else if (other.partialNames != null) return false
        if (fullNames != null) {
            if (other.fullNames == null) return false
            if (!fullNames.contentEquals(other.fullNames)) return false
        } else if (other.fullNames != null) return false

        return true
    }

    /**
     * Folds each field in with the 31 multiplier and counts null as 0, using content hashes to
     * agree with equals. For example, a query with only authorIds set hashes to that array's
     * contentHashCode times 31^4, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = authorIds?.contentHashCode() ?: 0
        result = 31 * result + (filterAuthorIds?.contentHashCode() ?: 0)
        result = 31 * result + (partialName?.hashCode() ?: 0)
        result = 31 * result + (partialNames?.contentHashCode() ?: 0)
        result = 31 * result + (fullNames?.contentHashCode() ?: 0)
        return result
    }
}
