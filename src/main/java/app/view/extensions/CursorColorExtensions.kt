@file:JvmName("CursorColorExtensions")

package app.view.extensions

import android.widget.TextView

/** The extension form of [CursorColorKt.setCursorColorCompat], for Kotlin callers. */
fun TextView.setCursorColorCompat(color: Int, includeSelectHandles: Boolean = true) =
    CursorColorKt.setCursorColorCompat(this, color, includeSelectHandles)
