@file:JvmName("CollectionOperators")

package app.collection.conditional

import app.collections.changes.ObservableCollection

// Kotlin extension forms of ExtendKt.extend and TransformKt.transform, for the Kotlin files that import them.

fun <T> ObservableCollection<out List<T>>.extend(additionalCollection: ObservableCollection<out List<T>>): ObservableCollection<List<T>> =
    ExtendKt.extend(this, additionalCollection)

fun <T, R> ObservableCollection<out List<T>>.transform(transformer: (T) -> R): ObservableCollection<out List<R>> =
    TransformKt.transform(this, transformer)

/** A collection that never changes, holding the mapped items of this list. */
fun <T, R> List<T>.toObservableCollection(mapper: (T) -> R): ObservableCollection<List<R>> =
    app.collections.changes.ConstantCollection(map(mapper))

/** Both collections one after the other, as one collection. */
operator fun ObservableCollection<out List<Any>>.plus(other: ObservableCollection<out List<Any>>): ObservableCollection<List<Any>> =
    ExtendKt.extend(this, other)
