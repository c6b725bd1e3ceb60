@file:JvmName("FlowableStateChanges")

package app.rx.statechange

import io.reactivex.Flowable

// Kotlin extension form of StateChangesKt.asStateChanges, for the Kotlin files that import it.

fun <T> Flowable<T>.asStateChanges(distinct: Boolean = true): Flowable<out StateChange<T>> =
    StateChangesKt.asStateChanges(this, distinct)
