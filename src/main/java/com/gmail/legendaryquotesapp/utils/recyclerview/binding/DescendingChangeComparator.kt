/*
 * Sorts IntRange items by start index, highest first; other types throw.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview.binding

class DescendingChangeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as IntRange).first, (o1 as IntRange).first)
}
