@file:JvmName("OptionFlowables")

package app.util

import arrow.core.Option
import io.reactivex.Flowable

// Kotlin extension form of OptionUtilsKt.filterSomeFlowable, for the Kotlin files that import it.

fun <T> Flowable<Option<T>>.filterSomeFlowable(): Flowable<T> = OptionUtilsKt.filterSomeFlowable(this)
