@file:JvmName("ClickThrottleKt")

package app.ui.rx

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/** Clicks closer together than this count as one. */
const val CLICK_THROTTLE_MILLIS = 500L

/**
 * Lets the first click through and drops the clicks that follow it within
 * [CLICK_THROTTLE_MILLIS], so a double tap acts once.
 */
@JvmOverloads
fun <T> Observable<T>.throttleClicks(scheduler: Scheduler = AndroidSchedulers.mainThread()): Observable<T> =
    throttleFirst(CLICK_THROTTLE_MILLIS, TimeUnit.MILLISECONDS, scheduler)
