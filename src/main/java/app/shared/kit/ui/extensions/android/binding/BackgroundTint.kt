package app.shared.kit.ui.extensions.android.binding

import android.content.res.ColorStateList
import android.view.View
import app.style.applier.ColorTintKt

/** Sets the background tint on every API level. */
fun View.setBackgroundTintListCompat(tint: ColorStateList) = ColorTintKt.setViewTint(this, tint)
