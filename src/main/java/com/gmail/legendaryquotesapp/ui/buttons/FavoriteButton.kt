/*
 * Shows a favorite icon on a MaterialButton that moves between an outline state and a filled
 * state. Normally iconHelper's animation shows the state, where progress 1 is favorite and 0 is
 * not. If iconHelper.load, started on attach, reports an error, static fill and empty drawables
 * tinted through iconTint are used instead. isFavorite and hasError decide what updateIcon draws.
 * setFavorite and the tint setters change that state and then redraw.
 */
package com.gmail.legendaryquotesapp.ui.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.gmail.legendaryquotesapp.R
import compat.getColorCompat
import compat.getDrawableCompat
import icons.FavoriteIconHelper
import reactive.Disposables
import styles.Styleables
import kotlin.math.abs
import kotlin.math.sign

class FavoriteButton @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = R.attr.favoriteButtonStyle
) : MaterialButton(context, attributes, defStyleAttr) {

    /**
     * Both tints stay null until an attribute or a setter sets them; updateIcon then uses
     * color_white and color_favorite in their place.
     */
    private var outlineTint: Int? = null

    private var filledTint: Int? = null

    private val iconHelper = FavoriteIconHelper(context)

    private var hasError: Boolean = false
    private var isFavorite: Boolean = false
    private var subscription = Disposables.disposed()

    var animationSpeed: Float = DEFAULT_ANIMATION_SPEED
        set(value) {
            field = value
            // Changes only the magnitude and keeps the current direction: with the animation at
            // speed -0.6, setting 1.2 gives -1.2.
            iconHelper.animation().setSpeed(abs(value) * sign(iconHelper.animation().speed))
        }

    init {
        context.obtainStyledAttributes(attributes, Styleables.FavoriteButton, defStyleAttr, 0)
            .apply {
                // Index 1 holds the outline tint, index 0 the filled tint.
                if (hasValue(1)) {
                    outlineTint = getColor(1, Color.TRANSPARENT)
                }

                if (hasValue(0)) {
                    filledTint = getColor(0, Color.TRANSPARENT)
                }

                // hasError is still false here, so this takes the animated branch and colours the
                // helper.
                updateIcon()
                recycle()
            }

        setIcon(iconHelper.drawable())
    }

    fun setOutlineTint(color: Int) {
        outlineTint = color
        updateIcon()
    }

    fun setFilledTint(color: Int) {
        filledTint = color
        updateIcon()
    }

    private fun updateIcon() {
        val outline = outlineTint ?: context.getColorCompat(R.color.color_white)
        val filled = filledTint ?: context.getColorCompat(R.color.color_favorite)

        if (hasError) {
            if (isFavorite) {
                icon = context.getDrawableCompat(R.drawable.ic_favorite_fill)
                iconTint = ColorStateList.valueOf(filled)
            } else {
                icon = context.getDrawableCompat(R.drawable.ic_favorite_empty)
                iconTint = ColorStateList.valueOf(outline)
            }
        } else {
            // Reset plus a direct progress value drops any running animation and shows the end
            // state at once.
            iconHelper.animation().cancelAnimation()
            iconHelper.reset()

            if (isFavorite) {
                iconHelper.animation().progress = 1.0f
            }

            iconHelper.setOutlineColor(outline)
            iconHelper.setFilledColor(filled)
        }
    }

    fun setFavorite(favorite: Boolean, animated: Boolean) {
        // A repeat call with the current state does nothing, so a running animation is not
        // restarted.
        if (isFavorite == favorite) return
        isFavorite = favorite

        if (hasError) {
            updateIcon()
            return
        }

        if (!animated) {
            if (iconHelper.animation().isAnimating) {
                iconHelper.animation().cancelAnimation()
            }
            // Jumps straight to the end state: 1 for favorite, 0 otherwise.
            iconHelper.animation().progress = if (favorite) 1.0f else 0.0f
        } else {
            if (iconHelper.animation().isAnimating) {
                iconHelper.animation().pauseAnimation()
            }

            // Positive speed plays toward filled, and negative speed plays back toward outline.
            if (favorite) {
                iconHelper.animation().setSpeed(animationSpeed)
            } else {
                iconHelper.animation().setSpeed(-animationSpeed)
            }

            // isFavorite already holds the new value here, so this resets and recolours the helper
            // before playAnimation.
            updateIcon()

            iconHelper.animation().playAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new load starts only when the subscription is disposed, so it is not duplicated. Its
        // callback sets hasError when an error is passed, clears it otherwise, and then redraws.
        if (subscription.isDisposed()) {
            subscription = iconHelper.load { error ->
                hasError = error != null
                updateIcon()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        iconHelper.stop()
    }

    companion object {
        private const val DEFAULT_ANIMATION_SPEED = 0.6F
    }
}
