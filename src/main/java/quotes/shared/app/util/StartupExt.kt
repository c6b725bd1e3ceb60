package quotes.shared.app.util

import arrow.core.Option
import arrow.core.Some
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Calendar

/** Completes empty on None and emits the value of a Some. */
fun <T> Single<Option<T>>.filterSomeObservable(): Maybe<T> =
    filter { it is Some<T> }.map { (it as Some<T>).t }

/** Sets the calendar to the start of its day (00:00:00.000). */
fun Calendar.truncateToStartOfDay(): Calendar = app.util.CalendarUtilsKt.truncateToStartOfDay(this)
