package app.collection.readonly

/**
 * Read access to a list whose elements are picked by getElementAt, bounded by the size of the
 * source list.
 */
class ReadOnlyListDelegate<T>(
    private val source: () -> List<T>,
    private val getElementAt: (Int) -> T
) {
    fun get(index: Int): T {
        val size = source().size
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index: $index, Size: $size")
        return getElementAt(index)
    }
}
