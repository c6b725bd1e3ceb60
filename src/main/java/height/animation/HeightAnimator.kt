/*
 * Animates a view's layout height from its measured height to a requested one by rewriting
 * layoutParams.height on every frame.
 */
package height.animation

import android.animation.ValueAnimator
import android.view.View

class HeightAnimator(val target: View) {

    /**
     * -1 means no height was requested.
     */
    private var requestedHeight = -1

    fun animateHeight(): ValueAnimator {
        // Taken from the last measure pass, so a view that has not been measured yet starts from
        // 0.
        val currentHeight = target.measuredHeight
        // A negative requested height keeps the current height
        val animator = ValueAnimator.ofInt(currentHeight, if (requestedHeight < 0) currentHeight else requestedHeight).apply {
            addUpdateListener {
                val lp = target.layoutParams
                lp.height = it.animatedValue as Int
                // Changing layoutParams alone does not relayout the view.
                target.requestLayout()
            }
        }
        animator.start()
        return animator
    }

    /**
     * Read only when animateHeight runs, so it must be called first; it returns this for chaining.
     */
    fun setRequestedHeight(requestedHeight: Int): HeightAnimator {
        this.requestedHeight = requestedHeight
        return this
    }
}
