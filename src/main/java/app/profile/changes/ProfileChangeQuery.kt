/*
 * Holds four optional string arrays and overrides data-class equality so that the arrays are
 * compared and hashed by their elements, not by identity.
 */
package app.profile.changes

data class ProfileChangeQuery(
	val ids: Array<String>? = null,
	val idWildCards: Array<String>? = null,
	val categories: Array<String>? = null,
	val groups: Array<String>? = null
) {
	// Arrays are compared by content, not by reference
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as ProfileChangeQuery

		// Two nulls match, and null never matches an array. Order counts, so [a, b] differs from
		// [b, a].
		if (ids != null) {
			if (other.ids == null) return false
			if (!ids.contentEquals(other.ids)) return false
		} else if (other.ids != null) return false
		if (idWildCards != null) {
			if (other.idWildCards == null) return false
			if (!idWildCards.contentEquals(other.idWildCards)) return false
		} else if (other.idWildCards != null) return false
		if (categories != null) {
			if (other.categories == null) return false
			if (!categories.contentEquals(other.categories)) return false
		} else if (other.categories != null) return false
		if (groups != null) {
			if (other.groups == null) return false
			if (!groups.contentEquals(other.groups)) return false
		} else if (other.groups != null) return false

		return true
	}

	override fun hashCode(): Int {
		// Null adds 0, while an empty array's content hash is 1, which keeps hashing in line with
		// equals. Worked example with only ids = ["a"]: 31 + 97 = 128, then 3968, 123008 and
		// finally 3813248.
		var result = ids?.contentHashCode() ?: 0
		result = 31 * result + (idWildCards?.contentHashCode() ?: 0)
		result = 31 * result + (categories?.contentHashCode() ?: 0)
		result = 31 * result + (groups?.contentHashCode() ?: 0)
		return result
	}
}
