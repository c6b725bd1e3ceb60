@file:JvmName("ActivityExtensions")

package app.android

import android.app.Activity

// The extension forms of ActivityKt, for Kotlin callers.

/** The height of the display in pixels. */
fun Activity.screenHeight(): Int = ActivityKt.height(this)
