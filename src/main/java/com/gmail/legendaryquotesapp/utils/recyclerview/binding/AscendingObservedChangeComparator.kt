/*
 * Sorts IntRange items by start index, lowest first; non-range items throw on the cast.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview.binding

class AscendingObservedChangeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as IntRange).first, (o2 as IntRange).first)
}
