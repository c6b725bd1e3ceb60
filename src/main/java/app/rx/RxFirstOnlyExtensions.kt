@file:JvmName("RxFirstOnlyExtensions")

package app.rx

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer

// Kotlin extension forms of RxKt.doOnFirstOnly for Observable, and of doOnFirstOnly with an
// action that does not need the item, for the Kotlin files that import them.

fun <T> Observable<T>.doOnFirstOnly(consumer: (T) -> Unit): Observable<T> = RxKt.doOnFirstOnly(this, consumer)

fun <T> Flowable<T>.doOnFirstOnlyAction(action: () -> Unit): Flowable<T> = doOnFirstOnly(Consumer<T> { action() })
