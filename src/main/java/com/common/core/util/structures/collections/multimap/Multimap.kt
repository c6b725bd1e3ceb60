package com.common.core.util.structures.collections.multimap

/** A map from each key to the values added under it, in the order they were added. */
class Multimap<K, V> : LinkedHashMap<K, MutableList<V>>() {

    fun add(key: K, value: V) {
        getOrPut(key) { mutableListOf() }.add(value)
    }
}
