/*
 * Draws an optional drawable on top of the children of a FrameLayout. The delegated property moves
 * the drawable callback from the old drawable to the new one, sizes it to the view and
 * invalidates. onLayout resizes it on every layout. dispatchDraw saves a layer over the padded
 * rectangle, draws the children and then the overlay, and restores the canvas. verifyDrawable
 * accepts the overlay, so its own invalidations redraw this view.
 */
package com.gmail.legendaryquotesapp.core.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import graphics.saveLayerCompat

open class OverlayFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var overlayDrawable: Drawable? by OverlayDrawableProperty()

    init {
        // ViewGroups skip their own drawing by default, and this call turns that off.
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val saveCount = canvas.saveLayerCompat(
            paddingLeft,
            paddingTop,
            width - paddingRight,
            height - paddingBottom,
        )
        super.dispatchDraw(canvas)
        // The overlay is drawn after the children so that it covers them.
        overlayDrawable?.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bounds span the whole view, padding included.
        overlayDrawable?.setBounds(0, 0, width, height)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who == overlayDrawable
    }

    private inner class OverlayDrawableProperty : ObservableProperty<Drawable?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: Drawable?, newValue: Drawable?) {
            // Clearing the old callback stops a replaced drawable from invalidating this view.
            oldValue?.callback = null
            newValue?.callback = this@OverlayFrameLayout
            newValue?.setBounds(0, 0, width, height)
            invalidate()
        }
    }
}
