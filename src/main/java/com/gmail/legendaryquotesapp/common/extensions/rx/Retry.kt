package com.gmail.legendaryquotesapp.common.extensions.rx

import app.rx.RxKt
import io.reactivex.Flowable

/** Resubscribes on error up to [times] times, waiting longer before each try. */
fun <T> Flowable<T>.retryWithBackoff(times: Int): Flowable<T> = RxKt.exponentialRetry(this, times)
