@file:JvmName("StateChangeOps")

package app.rx.statechange

import io.reactivex.Observable

// Kotlin extension form of StateChangesKt.asRxStateChanges, for the Kotlin files that import it.

fun <T> Observable<T>.asRxStateChanges(distinct: Boolean = true): Observable<out StateChange<T>> =
    StateChangesKt.asRxStateChanges(this, distinct)
