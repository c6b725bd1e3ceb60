/*
 * Filter by an optional id array and an optional topic. Equality and hashing compare the array by
 * content, so filters holding equal ids in the same order match.
 */
package app.oblelia.model

data class DalviVelFilter(val ids: Array<String>? = null, val topic: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DalviVelFilter

        // Two null arrays count as equal, but a null array and a non-null one do not.
        if (ids != null) {
            if (other.ids == null) return false
            if (!ids.contentEquals(other.ids)) return false
        } else if (other.ids != null) return false
        if (topic != other.topic) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ids?.contentHashCode() ?: 0
        result = 31 * result + (topic?.hashCode() ?: 0)
        return result
    }
}
