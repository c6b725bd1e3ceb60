/*
 * Turns dp values into pixels by multiplying them by the system display density. Every name in the
 * object leads to one of the two dpToPx overloads, and the top-level Int and Float extensions do
 * the same for Kotlin callers. Int results are rounded; Float results are not.
 */
package app.android.dimension

import android.content.res.Resources

/**
 * Converts density-independent pixels to pixels with the screen density of the device
 * (no context needed). Int forms round to the nearest pixel.
 */
object DimensionUtils {

    /**
     * The density is read again on each call, so a change in the system metrics is picked up
     * without any caching.
     */
    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(dp * density)

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * density

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = dp * density

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toPx(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toPixels(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toPixelsInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toPixelsFloat(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun toDimension(dp: Int): Int = dpToPx(dp)
}

val Int.dp: Int get() = DimensionUtils.dpToPx(this)

val Float.dp: Float get() = DimensionUtils.dpToPx(this)

fun Int.dp(): Int = DimensionUtils.dpToPx(this)

fun Float.dpF(): Float = DimensionUtils.dpToPx(this)

fun Int.dpF(): Float = DimensionUtils.dpToPx(this.toFloat())

fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)

fun Float.dpToPx(): Float = DimensionUtils.dpToPx(this)

fun Float.dpToPxFloat(): Float = DimensionUtils.dpToPx(this)

fun Int.dpToPxFloat(): Float = DimensionUtils.dpToPx(this.toFloat())
