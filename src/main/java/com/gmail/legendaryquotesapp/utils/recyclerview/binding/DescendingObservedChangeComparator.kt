/*
 * Sorts IntRange items by start index, highest first; non-range items throw on the cast.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview.binding

class DescendingObservedChangeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as IntRange).first, (o1 as IntRange).first)
}
