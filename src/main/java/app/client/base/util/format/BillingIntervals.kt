@file:JvmName("BillingIntervals")

package app.client.base.util.format

import android.content.res.Resources

// The extension forms of BillingIntervalKt, for Kotlin callers.

fun String.parsePeriodCount(): String = BillingIntervalKt.parsePeriodCount(this)

fun String.formatInterval(resources: Resources): String = BillingIntervalKt.formatInterval(this, resources)

fun String.intervalToDays(): Int = BillingIntervalKt.intervalToDays(this)
