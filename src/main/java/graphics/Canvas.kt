package graphics

import android.graphics.Canvas

/**
 * Saves an offscreen layer clipped to the given bounds and returns the save count for
 * restoreToCount.
 */
fun Canvas.saveLayerCompat(left: Int, top: Int, right: Int, bottom: Int): Int =
    saveLayer(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), null)
