@file:JvmName("CollectionOps")

package app.collections

// Kotlin extension forms of the helpers in CollectionsKt and MapsKt, for the Kotlin files that import them.

fun <T> List<T>.swap(first: Int, second: Int): List<T> = CollectionsKt.swap(this, first, second)

fun List<Int>.toRanges(): List<IntRange> = CollectionsKt.toRanges(this)

fun <K, V> Map<K, V>.forEachCompat(action: (K, V) -> Unit) = MapsKt.forEachCompat(this, action)

fun <K, V> Map<K, V>.getOrDefaultCompat(key: K, defaultValue: V): V = MapsKt.getOrDefaultCompat(this, key, defaultValue)

fun <K, V> Map<K, V>.getRequireNonNull(key: K): V = MapsKt.getRequireNonNull(this, key)

fun <K, V> MutableMap<K, V>.putIfAbsent(key: K, valueProvider: () -> V): V = MapsKt.putIfAbsent(this, key, valueProvider)
