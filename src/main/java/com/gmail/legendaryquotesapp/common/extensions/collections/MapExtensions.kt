package com.gmail.legendaryquotesapp.common.extensions.collections

/**
 * Calls the action with the key and value of each entry of the map.
 */
inline fun <K, V> Map<out K, V>.forEachEntry(action: (K, V) -> Unit) {
    for (entry in entries) {
        action(entry.key, entry.value)
    }
}
