/*
 * Presents a source list in a shuffled order without copying its elements. forwardMap sends each
 * shuffled position to a source index, inverseMap holds the reverse, and get reads through
 * forwardMap, treating a missing key as the same index. reshuffle builds the order with a
 * Fisher–Yates pass of swaps. insertRanges and moveRanges keep both maps matched when source
 * indices are added or removed, and return the affected positions as ranges.
 */
package app.collection.conditional

import app.cache.RangeBuilder
import app.collection.readonly.ReadOnlyListDelegate
import app.collections.forEachCompat
import app.collections.getOrDefaultCompat
import app.collections.getRequireNonNull
import app.collections.swap
import app.collections.toRanges
import app.text.distance
import app.text.forEachExclusiveEnd
import kotlin.random.Random

internal class ListShuffler<T>(private val source: () -> List<T>) : List<T> {
    private val forwardMap: HashMap<Int, Int> = hashMapOf()
    private val inverseMap: HashMap<Int, Int> = hashMapOf()

    private val delegate: ReadOnlyListDelegate<T> = ReadOnlyListDelegate(
            source,
            getElementAt = { index ->
                source()[forwardMap.getOrDefaultCompat(index, index)]
            }
    )
    /**
     * Drawn once per instance, so reshuffle(true) restarts the generator and replays the same
     * order for an unchanged size.
     */
    private val seed = Random.nextLong()
    private var random: Random = Random(seed)

    override val size: Int
        get() = source().size


    override fun get(index: Int): T = delegate.get(index)

    override fun isEmpty(): Boolean = source().isEmpty()

    override fun containsAll(elements: Collection<T>): Boolean = source().containsAll(elements)

    override fun contains(element: T): Boolean = source().contains(element)

    override fun indexOf(element: T): Nothing = TODO()

    override fun lastIndexOf(element: T): Nothing = TODO()

    override fun iterator(): Nothing = TODO()

    override fun listIterator(): Nothing = TODO()

    override fun listIterator(index: Int): kotlin.collections.ListIterator<T> {
        TODO()
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<T> {
        TODO()
    }

    /**
     * Turns ranges of source indices into sorted ranges of shuffled positions through inverseMap,
     * so every index passed must have an inverseMap entry.
     */
    fun indicesOf(ranges: Array<IntRange>): Array<IntRange> {
        if (ranges.isEmpty())
            return emptyArray()

        val result = RangeBuilder()
        val indices = arrayListOf<Int>()
        for (range in ranges) {
            range.forEachExclusiveEnd { indices.add(inverseMap.getRequireNonNull(it)) }
        }
        indices.sort()
        indices.forEach {
            result.addIndex(it)
        }
        return result.build().toTypedArray()
    }

    fun insertRanges(ranges: Array<IntRange>): Array<IntRange> {
        if (ranges.isEmpty())
            return emptyArray()

        // offsets pairs each range start with the count of inserted indices up to and including
        // that range; ranges starting at 2 and 5 with distances 3 and 2 give (2,3) and (5,5).
        val rangesSorted = ranges.sortedWith(comparator = compareBy { it.first })
        val offsets: ArrayList<Pair<Int, Int>> = arrayListOf()
        rangesSorted.forEachIndexed { index, range: IntRange ->
            val accumulatedIndices = if (index > 0) offsets[index - 1].second else 0
            offsets.add((range.first to range.distance() + accumulatedIndices))
        }

        val removeMapPendingFirst = forwardMap
                .mapValues { (_, newIndex) ->
                    val insertionIndex = offsets
                            .binarySearch(newIndex to 0, Comparator<Pair<Int, Int>> { a, b -> a.first - b.first })
                    // on a miss, -insertionIndex - 2 is the last range starting below newIndex
                    val invisibleRangeInsertedBefore = when {
                        // With those offsets, a value of 5 is found and becomes 10. A value of 4
                        // misses with -2 and takes offsets[0] to become 7. A value of 1 yields -1
                        // and stays 1.
                        insertionIndex >= 0 -> offsets[insertionIndex].second
                        insertionIndex < -1 -> offsets[-insertionIndex - 2].second
                        else -> 0
                    }

                    newIndex + invisibleRangeInsertedBefore
                }
        forwardMap.clear()
        forwardMap.putAll(removeMapPendingFirst)
        inverseMap.clear()
        forwardMap.forEachCompat { previousIndex, currentIndex -> inverseMap[currentIndex] = previousIndex }

        // Counts positions by map entries, which equals the list size after reshuffle because it
        // swaps every index i into the map.
        val oldSize = forwardMap.size

        val accImageIndices = arrayListOf<Int>()
        var acc = 0
        for (range in rangesSorted) {
            range.forEachExclusiveEnd { accImageIndices.add(it + acc) }
            acc += range.distance()
        }

        // Keeps shuffling over only the new indices and places each one at a fresh position after
        // oldSize, so existing positions keep their elements.
        for (index in accImageIndices.indices) {
            val swapWith = random.nextInt(index, accImageIndices.size)
            accImageIndices.swap(index, swapWith)

            val previousKey = index + oldSize
            forwardMap[previousKey] = accImageIndices[index]
            inverseMap[accImageIndices[index]] = previousKey
        }

        val newSize = oldSize + accImageIndices.size
        if (newSize == oldSize)
            return emptyArray()
        return arrayOf(oldSize..newSize)
    }

    fun moveRanges(ranges: Array<IntRange>): Array<IntRange> {
        if (ranges.isEmpty())
            return emptyArray()

        //sort from last to first
        val rangesSorted = ranges.sortedWith(comparator = compareByDescending { it.first })

        val offsetsRawInd = arrayListOf<Int>()
        val invRange = arrayListOf<Int>()

        // Each removed source index is looked up in inverseMap before its entry leaves forwardMap;
        // source indices and positions are collected in separate lists for counting.
        rangesSorted.forEach { range ->
            range.forEachExclusiveEnd { rawIndex ->
                val invert = inverseMap.getRequireNonNull(rawIndex)
                forwardMap -= invert
                offsetsRawInd += rawIndex
                invRange += invert
            }
        }

        offsetsRawInd
                .apply {
                    sort()
                }

        invRange
                .apply {
                    sort()
                }


        // removed indices are never found, so -result - 1 counts the removed ones below
        val mutated = forwardMap.entries
                .associate { (initial, current) ->
                    val removedBefore = -offsetsRawInd.binarySearch(current) - 1
                    // Removing source index 3 held at position 1 turns entry 4→7 into 3→6, since
                    // one removed position lies below 4 and one removed index lies below 7.
                    val removedKeysBefore = -invRange.binarySearch(initial) - 1
                    (initial - removedKeysBefore) to (current - removedBefore)
                }

        forwardMap.clear()
        forwardMap.putAll(mutated)
        inverseMap.clear()
        forwardMap.forEachCompat { previousIndex, currentIndex -> inverseMap[currentIndex] = previousIndex }
        // Returns the vacated shuffled positions, sorted and merged into ranges.
        return invRange
                .apply { sort() }
                .toRanges()
                .toTypedArray()

    }

    fun reshuffle(reseed: Boolean) {
        if (reseed)
            random = Random(seed)
        // Clearing both maps resets the mapping to the identity first, so the result depends only
        // on the generator state and the size.
        forwardMap.clear()
        inverseMap.clear()
        // Fisher-Yates shuffle, recorded as index swaps
        for (i in source().indices) {
            swap(i, random.nextInt(i, source().size))
        }
    }

    /**
     * Swaps the source indices shown at two positions, reading a missing key as itself, and
     * updates both inverse entries to keep the maps matched.
     */
    private fun swap(key1: Int, key2: Int) {
        val value1 = forwardMap.getOrDefaultCompat(key1, key1)
        val value2 = forwardMap.getOrDefaultCompat(key2, key2)
        forwardMap[key1] = value2
        forwardMap[key2] = value1
        inverseMap[value1] = key2
        inverseMap[value2] = key1
    }

}
