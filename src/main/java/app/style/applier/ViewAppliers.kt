/*
 * Passes each styling call to ColorTintKt or ViewTintKt, with the view as the first argument. The
 * extension forms go to ColorTintKt, and the top-level forms go to ViewTintKt.
 * transitionBackground chooses by the runtime type of the value: an Int goes to the color
 * animation, a Drawable goes to the crossfade, and anything else throws IllegalArgumentException.
 */
package app.style.applier

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

// The appliers of StyleAttributeApplier and CompositeApplier, on the setters of ColorTintKt and
// the animations of ViewTintKt.

fun ImageView.setTintSimpleColor(color: Int) = ColorTintKt.setImageTint(this, color)

/**
 * Takes a whole ColorStateList; the other setters take a single Int color.
 */
fun View.setBackgroundTintCompat(tint: ColorStateList) = ColorTintKt.setViewTint(this, tint)

fun View.setForegroundColor(color: Int) = ColorTintKt.setForegroundColor(this, color)

fun TextView.setCompoundDrawableTintListCompat(color: Int) = ColorTintKt.setTextTint(this, color)

fun setTextWithAnimation(view: TextView, text: String) = ViewTintKt.animateText(view, text)

/**
 * The tag string is passed on unchanged to setTagOrReset.
 */
fun interceptTag(view: View, tag: String) = ViewTintKt.setTagOrReset(view, tag)

fun setTextColorWithAnimation(view: TextView, color: Int) = ViewTintKt.animateTextColor(view, color)

fun animateTintColor(view: ImageView, color: Int) = ViewTintKt.animateImageTint(view, color)

fun animateBackgroundTintSimpleColor(view: View, color: Int) = ViewTintKt.animateTint(view, color)

/** A color fades to the new color; a drawable crossfades in. */
fun transitionBackground(view: View, background: Any) = when (background) {
    is Int -> ViewTintKt.animateBackgroundColor(view, background)
    is Drawable -> ViewTintKt.animateBackground(view, background)
    else -> throw IllegalArgumentException("Not a background: $background")
}
