@file:JvmName("RxOps")

package app.rx

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

// Kotlin extension forms of the helpers in RxKt, for the Kotlin files that import them.

fun <T> Observable<T>.subscribeActionConsumer(action: () -> Unit): Disposable = RxKt.subscribeActionConsumer(this, action)

fun <T, R> Observable<T>.filterType(type: Class<R>): Observable<R> = RxKt.filterType(this, type)

/** Buffers what arrives until the source stays quiet for the timeout (100 ms on the main thread by default). */
fun <T> Observable<T>.debouncedBuffer(timeout: Long = 100, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, scheduler: Scheduler = AndroidSchedulers.mainThread()): Observable<List<T>> =
    RxKt.debouncedBuffer(this, timeout, timeUnit, scheduler)

/** Runs the action once for each burst that debouncedBuffer collects, e.g. once for a quick double tap. */
fun <T> Observable<T>.debouncedBuffer(action: () -> Unit): Disposable = debouncedBuffer().subscribe { action() }
