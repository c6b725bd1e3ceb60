/*
 * Holds optional note-id and related-quote-id filters for a notes query. Equality and hashing
 * compare array contents, so two queries built from equal arrays match.
 */
package app.notes.query

data class NotesQuery(
    val noteIds: Array<String>? = null,
    val relatedQuoteIds: Array<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotesQuery

        // contentEquals compares element by element in order, so arrayOf("a", "b") does not equal
        // arrayOf("b", "a").
        if (noteIds != null) {
            if (other.noteIds == null) return false
            if (!noteIds.contentEquals(other.noteIds)) return false
        } else if (other.noteIds != null) return false
        if (relatedQuoteIds != null) {
            if (other.relatedQuoteIds == null) return false
            if (!relatedQuoteIds.contentEquals(other.relatedQuoteIds)) return false
        } else if (other.relatedQuoteIds != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null array contributes 0 to the hash, which keeps hashCode consistent with how
        // equals treats nulls.
        var result = noteIds?.contentHashCode() ?: 0
        result = 31 * result + (relatedQuoteIds?.contentHashCode() ?: 0)
        return result
    }
}
