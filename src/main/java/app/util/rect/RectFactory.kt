@file:JvmName("RectFactoryKt")

package app.util.rect

import android.graphics.Rect

/** A rect with the same value on all four sides, as item spacings use it. */
fun square(size: Int): Rect = Rect(size, size, size, size)

/** The same as [square]: equal left, top, right and bottom. */
fun rectOf(size: Int): Rect = square(size)
