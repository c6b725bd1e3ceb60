/*
 * Describes a category lookup by ids, a name, several partial or full names, and a result limit
 * that defaults to 0. Equality and hashing compare the arrays by content, so queries holding the
 * same values match.
 */
package app.categories

data class CategoriesQuery(
        val categoryIds: Array<String>? = null,
        val name: String? = null,
        val partialNames: Array<String>? = null,
        val fullNames: Array<String>? = null,
        val limit: Long = 0
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoriesQuery

        // Each array must be null on both sides or equal element by element in order.
        if (categoryIds != null) {
            if (other.categoryIds == null) return false
            if (!categoryIds.contentEquals(other.categoryIds)) return false
        } else if (other.categoryIds != null) return false
        if (name != other.name) return false
        if (partialNames != null) {
            if (other.partialNames == null) return false
            if (!partialNames.contentEquals(other.partialNames)) return false
        } else if (other.partialNames != null) return false
        if (fullNames != null) {
            if (other.fullNames == null) return false
            if (!fullNames.contentEquals(other.fullNames)) return false
        } else if (other.fullNames != null) return false

        // The primitive limit is checked last, after every nullable field has matched.
        return limit == other.limit
    }

    override fun hashCode(): Int {
        var result = categoryIds?.contentHashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (partialNames?.contentHashCode() ?: 0)
        result = 31 * result + (fullNames?.contentHashCode() ?: 0)
        // Long.hashCode folds the 64-bit limit into an Int. A limit of 0 adds nothing, so the
        // result is then the earlier fields' hash times 31.
        result = 31 * result + limit.hashCode()
        return result
    }
}
