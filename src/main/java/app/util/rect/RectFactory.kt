@file:JvmName("RectFactoryKt")

package app.util.rect

import android.graphics.Rect

/** A rect with the same [size] on all four sides (for spacings and insets). */
fun square(size: Int): Rect = Rect(size, size, size, size)

/** Same as [square]: every side is [size]. */
fun rectOf(size: Int): Rect = square(size)
