package core.quotes.base.utils.android.extensions.views

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/** Tints the image (not the background) with the given colours. */
fun ImageView.setImageTint(tint: ColorStateList?) = ImageViewCompat.setImageTintList(this, tint)
