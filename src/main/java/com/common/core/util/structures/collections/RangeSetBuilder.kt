package com.common.core.util.structures.collections

/**
 * Collects indexes and joins neighbouring ones into ranges that end one past their last index, as
 * CollectionChanges ranges do: 2, 3 and 7 give 2..4 and 7..8.
 */
class RangeSetBuilder {
    private val indexes = sortedSetOf<Int>()

    fun add(index: Int) {
        indexes.add(index)
    }

    fun build(): List<IntRange> {
        val ranges = mutableListOf<IntRange>()
        for (index in indexes) {
            val last = ranges.lastOrNull()
            if (last != null && last.last == index) {
                ranges[ranges.size - 1] = last.first..index + 1
            } else {
                ranges.add(index..index + 1)
            }
        }
        return ranges
    }
}
