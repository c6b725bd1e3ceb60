@file:JvmName("ImageLoaderOps")

package h.d.a.m.image

import android.widget.ImageView

// Kotlin forms of the ImageLoader calls with the defaults of ImageLoader.ImageLoaderDefaults, for
// the Kotlin callers that leave those arguments out.

fun ImageLoader.loadInto(image: ImageView, from: Any?) =
    ImageLoader.ImageLoaderDefaults.loadInto(this, image, from, null, null, null, null, true, 4 or 8 or 16 or 32 or 64, null)

fun ImageLoader.loadRoundedInto(image: ImageView, from: Any?) =
    ImageLoader.ImageLoaderDefaults.loadRoundedInto(this, image, from, null, null, true, 4 or 8 or 16, null)

fun ImageLoader.loadBlurredInto(image: ImageView, src: Any?, radius: Int) =
    ImageLoader.ImageLoaderDefaults.loadBlurredInto(this, image, src, radius, 1, 8, null)
