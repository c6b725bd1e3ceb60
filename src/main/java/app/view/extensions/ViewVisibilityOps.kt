@file:JvmName("ViewVisibilityOps")

package app.view.extensions

import android.view.View

// Kotlin extension forms of the helpers in ViewVisibilityKt, for the Kotlin files that import them.

fun View.goneIf(gone: Boolean) = ViewVisibilityKt.goneIf(this, gone)

fun View.invisibleIf(invisible: Boolean) = ViewVisibilityKt.invisibleIf(this, invisible)
