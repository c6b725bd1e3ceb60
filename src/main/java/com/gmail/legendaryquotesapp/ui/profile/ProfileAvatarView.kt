/*
 * Shows an avatar image over an oval outline background, which gains a diagonal premium gradient
 * when the premium flag is set. The background is always a LazyDrawable wrapping createDrawable,
 * so the shapes are built on demand rather than in the constructor. The constructor installs one
 * for the initial flag value, and the isPremium change callback installs a fresh one each time, so
 * no drawable is reused between states.
 */
package com.gmail.legendaryquotesapp.ui.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import builders.ShapeDrawableBuilder
import com.gmail.legendaryquotesapp.R
import delegates.ViewProperty
import drawables.LayeredDrawable
import drawables.LinearGradientDrawable
import drawables.WrapperDrawable
import extensions.getColorCompat
import lazydrawable.LazyDrawable

class ProfileAvatarView : AppCompatImageView {

    private var premiumRing: LayerDrawable? = null

    /**
     * Each change builds a new lazy background from the new value instead of changing the existing
     * drawable.
     */
    var isPremium by ViewProperty(false, onChange = { _, premium ->
        background = LazyDrawable(context) { createDrawable(premium) }
    })

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? , defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Property initializers run before this body, so isPremium still holds its initial false
        // here.
        background = LazyDrawable(context) { createDrawable(isPremium) }
    }

    private fun createDrawable(showPremiumRing: Boolean): Drawable {
        val standardBackground = ShapeDrawableBuilder()
            .oval()
            .strokeColor(context.getColorCompat(R.color.color_primary_text))
            .strokeWidth(context.resources.getDimensionPixelSize(R.dimen.profile_image_stroke_width))
            .build()

        // On this path premiumRing is left unchanged and keeps whatever an earlier premium build
        // stored.
        if (!showPremiumRing) return WrapperDrawable(standardBackground, false)

        // The gradient colours come from the shared premium_gradient_colors array, so they match
        // the premium priority badge.
        val gradientArray = context.resources.getIntArray(R.array.premium_gradient_colors)
        val gradient = LinearGradientDrawable(gradientArray, angle = -45f)
        // The outline shape and the gradient are combined into one layered drawable, which is also
        // kept in premiumRing.
        val drawable = LayeredDrawable.of(standardBackground, gradient)

        premiumRing = drawable
        return WrapperDrawable(drawable, false)
    }

}
