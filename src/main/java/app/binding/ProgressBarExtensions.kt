@file:JvmName("ProgressBarExtensions")

package app.binding

import android.widget.ProgressBar

// The extension form of ProgressBarKt.setTintCompat, for Kotlin callers.

fun ProgressBar.setTint(color: Int) = ProgressBarKt.setTintCompat(this, color)
