/*
 * A MaterialButton whose icon is an ArrowDrawable that animates between the HAMBURGER and BACK
 * states. arrowDrawable.progress is 0 for HAMBURGER and 1 for BACK, and stateAnimator moves it
 * from its current value.
 */
package com.gmail.legendaryquotesapp.ui.buttons

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import com.google.android.material.button.MaterialButton
import com.gmail.legendaryquotesapp.R
import compat.getColorCompat
import drawables.LazyDrawable
import graphics.ArrowDrawable

class NavigationButton @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attributes, defStyleAttr) {

    var state: State = State.HAMBURGER
        set(value) {
            if (field == value) return
            field = value

            stateAnimator?.apply {
                // A running animator is paused, and the new one starts from where it stopped. For
                // example, switching back at progress 0.4 animates from 0.4 to 0.
                if (isRunning) pause() else cancel()
            }

            val targetState = if (value == State.HAMBURGER) 0f else 1f

            // No animator is made when the drawable already shows the target.
            if (targetState == arrowDrawable.progress) return

            stateAnimator = ValueAnimator
                .ofFloat(arrowDrawable.progress, targetState)
                .apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener {
                        arrowDrawable.progress = animatedValue as Float
                    }
                    start()
                }
        }

    private val arrowDrawable: ArrowDrawable
    private var stateAnimator: ValueAnimator? = null

    init {
        arrowDrawable = ArrowDrawable(context)

        // The lambda colours the arrow with color_primary_text and returns it as the icon's
        // drawable.
        icon = LazyDrawable(context) {
            arrowDrawable.apply {
                setColor(context.getColorCompat(R.color.color_primary_text))
            }
        }
    }

    enum class State {
        HAMBURGER, BACK
    }
}
