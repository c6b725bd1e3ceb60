@file:JvmName("DrawableExtensions")

package app.android

import android.graphics.drawable.Drawable

// The extension form of DrawableKt.setTint, for Kotlin callers.

fun Drawable.setTintCompat(color: Int) = DrawableKt.setTint(this, color)
