/*
 * Draws its image clipped to a rounded rectangle inside the padding, with the radius read once
 * from styled attributes at construction and applied on every draw.
 */
package com.gmail.legendaryquotesapp.ui.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.view.ViewProperty
import app.export.res.StyleIds as Styleable

class CornerImageView : AppCompatImageView {

    private val bounds = RectF()
    private val clipPath = Path()
    var cornerRadius by ViewProperty(0f, null, null, null, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Index 0 of the styleable array is read as a dimension; if it is absent the radius is 0,
        // which makes the clip a plain rectangle.
        val a = context.obtainStyledAttributes(attrs, Styleable.cornerImageView, defStyleAttr, 0)
        cornerRadius = a.getDimension(0, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The bounds are recomputed on every draw so size or padding changes take effect; for
        // example, 100x100 with padding 10 gives 10,10,90,90.
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        // Without the reset, each draw would add another rectangle to the same path.
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        // The clip must be set before super.onDraw so that the image drawing stays inside the
        // rounded shape.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

}
