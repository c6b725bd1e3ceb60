package com.common.core.util.extensions.collections

/**
 * A copy of the list with the item at [fromPosition] taken out and put back at [toPosition]; the
 * items between shift by one. A position outside the list throws IndexOutOfBoundsException.
 */
fun <T> List<T>.move(fromPosition: Int, toPosition: Int): List<T> =
        toMutableList().apply { add(toPosition, removeAt(fromPosition)) }
