/*
 * Holds optional id and key arrays for a system message query. Equality and hashing compare the
 * arrays by content, not by reference.
 */
package app.messaging.query

data class SystemMessageQuery(
    val ids: Array<String>? = null,
    val keys: Array<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SystemMessageQuery

        // Two null arrays count as equal, but a null array never equals a non-null one.
        if (ids != null) {
            if (other.ids == null) return false
            if (!ids.contentEquals(other.ids)) return false
        } else if (other.ids != null) return false
        if (keys != null) {
            if (other.keys == null) return false
            if (!keys.contentEquals(other.keys)) return false
        } else if (other.keys != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array adds 0. For example, ids = null and keys = arrayOf() hash to 31 * 0 + 1 =
        // 1, because an empty array's content hash is 1.
        var result = ids?.contentHashCode() ?: 0
        result = 31 * result + (keys?.contentHashCode() ?: 0)
        return result
    }
}
