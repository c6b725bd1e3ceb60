package app.collections.changes.list

/** A list that reads whatever list was last given to [update]; empty until then. */
class BackingList<T> : AbstractList<T>() {
    private var items: List<T> = emptyList()

    fun update(list: List<T>) {
        items = list
    }

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]
}
