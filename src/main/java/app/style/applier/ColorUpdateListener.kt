/*
 * Drives a color transition from a ValueAnimator: each frame it blends startColor toward endColor
 * by the animated fraction and hands the previous and new colors to a callback.
 */
package app.style.applier

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

class ColorUpdateListener(private val startColor: Int,
                          private val endColor: Int,
                          private val apply: (previousColor: Int, newColor: Int) -> Boolean) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Starts at startColor, so the first callback receives startColor as the previous color.
     */
    private var currentColor: Int = startColor
    private val evaluator = ArgbEvaluator()

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = evaluator.evaluate(animation.animatedFraction, startColor, endColor) as Int
        // Stops the animation once the callback rejects a step
        if (!apply(currentColor, value)) {
            animation.cancel()
        }
        // Updated even when the step was rejected and the animation cancelled, so it always holds
        // the last value passed to apply.
        currentColor = value
    }

}
