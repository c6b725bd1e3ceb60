@file:JvmName("RxOps")

package app.rx

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

// Kotlin extension forms of the helpers in RxKt, for the Kotlin files that import them.

fun <T> Observable<T>.subscribeActionConsumer(action: () -> Unit): Disposable = RxKt.subscribeActionConsumer(this, action)

fun <T, R> Observable<T>.filterType(type: Class<R>): Observable<R> = RxKt.filterType(this, type)
