package com.gmail.legendaryquotesapp.utils.recyclerview

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

/** Kotlin callers' form of ScrollDeadlineKt.scrollPastPositionWithDeadline, with its defaults. */
fun RecyclerView.scrollPastPositionWithDeadline(deadlineMillis: Long, position: Int = 0, approximateLinearVisibleItems: Int = -1): Observable<Boolean> =
    ScrollDeadlineKt.scrollPastPositionWithDeadline(this, deadlineMillis, position, approximateLinearVisibleItems)
