/*
 * Builds a ValueAnimator whose update callback gets a color blended channel by channel between two
 * ARGB colors. The factory returns the configured animator without starting it.
 */
package color.animation

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

class ColorAnimator(private val startColor: Int, private val endColor: Int, private val colorUpdateFunction: (color: Int) -> Unit) {

    /**
     * ofInt only supplies the timing. Each color is recomputed from the fraction because
     * interpolating the packed int directly would mix bits across channels.
     */
    val animator = ValueAnimator.ofInt(startColor, endColor).apply {
        addUpdateListener { anim: ValueAnimator ->
            val value = ARGB_EVALUATOR.evaluate(anim.animatedFraction, startColor, endColor) as Int
            colorUpdateFunction(value)
        }
    }

    companion object Factory {
        // Shared evaluator, created on first use
        private val ARGB_EVALUATOR by lazy { ArgbEvaluator() }

        /**
         * The caller must start the returned animator.
         */
        fun createAnimator(startColor: Int, endColor: Int, colorUpdateFunction: (color: Int) -> Unit): ValueAnimator {
            return ColorAnimator(startColor, endColor, colorUpdateFunction).animator
        }

    }
}
