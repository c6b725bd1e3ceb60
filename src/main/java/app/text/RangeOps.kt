@file:JvmName("RangeOps")

package app.text

// Kotlin extension forms of the range helpers in RangeOpsKt, for the Kotlin files that import them.

fun IntRange.distance(): Int = RangeOpsKt.distance(this)

fun IntRange.offset(offsetStart: Int): IntRange = RangeOpsKt.offset(this, offsetStart)

fun IntRange.forEachExclusiveEnd(action: (Int) -> Unit) = RangeOpsKt.forEachExclusiveEnd(this, action)

fun IntRange.forEachExclusiveEndReversed(action: (Int) -> Unit) =
    RangeOpsKt.forEachExclusiveEndReversed(this, action)
