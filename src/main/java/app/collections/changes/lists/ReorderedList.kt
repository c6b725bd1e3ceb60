package app.collections.changes.lists

/**
 * The items of [source] read in another order: the item at each position is the one [indexOf]
 * gives for that position. The size is the source's.
 */
class ReorderedList<T>(private val source: List<T>, private val indexOf: (Int) -> T) : AbstractList<T>() {

    override val size: Int
        get() = source.size

    override fun get(index: Int): T = indexOf(index)
}
