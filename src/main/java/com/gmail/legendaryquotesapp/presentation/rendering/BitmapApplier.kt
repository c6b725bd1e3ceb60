/*
 * Applies a finished render to its target view, unless the request's task was canceled or the view
 * has already been garbage-collected.
 */
package com.gmail.legendaryquotesapp.presentation.rendering

import android.graphics.Bitmap

internal object BitmapApplier {

    fun setBitmapToView(result: Pair<RenderRequestManager.RenderRequest, Bitmap>) {
        val request = result.first
        val bitmap = result.second
        if (!request.task.isCanceled) {
            request.target.get()?.setImageBitmap(bitmap)
        }
    }
}
