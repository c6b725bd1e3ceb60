package com.gmail.legendaryquotesapp.core.utils.properties.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.annotation.Keep
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Animation values helper backed up with timer.
 * Delegate supports getter/setter for instant values; and [animate] as animation setter.
 *
 * Read value encapsulates animation progress mechanics, it is evaluated on every read.
 *
 * For simple [Float] animations you can use [AnimatedProperty.Companion.create] delegate.
 */
@Keep
class AnimatedProperty<T>(
        value: T,
        val animatedValueEvaluator: (value: T, progress: Float) -> T,
        val onProgressChanged: (progress: Float) -> Unit = {}
) : ReadWriteProperty<View, T> {

    var value: T = value

    private var thisRef: View? = null

    // written by the ObjectAnimator through its setter
    var animationProgress = 0.0F
        set(value) {
            // Equal writes are skipped so the callback and invalidate fire only on real changes.
            if (field != value) {
                field = value
                onProgressChanged(value)
                thisRef?.invalidate()
            }
        }

    private var animator: ValueAnimator? = null


    /**
     * Animates [animationProgress] from [from] to [to].
     *
     * @param from defaults to the current value of the previous animation, if there is one
     */
    fun animate(
            thisRef: View,
            to: Float = 1.0F,
            from: Float = animator?.animatedValue as? Float ?: 0.0F
    ) {
        // The view is kept so each progress change can invalidate it; a call with another view
        // redirects invalidation there.
        this.thisRef = thisRef
        // Cancelling first stops the old animator from writing progress alongside the new one; the
        // default from was already read before this line.
        animator?.cancel()

        // ObjectAnimator finds the setter by this name through reflection, so renaming the
        // property keeps working.
        val propertyName = ::animationProgress.name
        val progressHolder = PropertyValuesHolder.ofFloat(propertyName, from, to)
        ObjectAnimator.ofPropertyValuesHolder(this, progressHolder).apply {
            start()
            animator = this
        }
    }

    override fun getValue(thisRef: View, property: KProperty<*>): T {
        // Evaluated on every read, so a draw pass during an animation always sees the current
        // progress; with create(), value 2 at progress 0.5 reads as 1.
        return animatedValueEvaluator(this.value, animationProgress)
    }

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        this.value = value
        // Setting the value skips the animator and shows on the next draw.
        thisRef.invalidate()
    }


    companion object {

        /**
         * [Float] property whose [AnimatedProperty.value] is multiplied by [AnimatedProperty.animationProgress].
         */
        fun create(onProgressChanged: (progress: Float) -> Unit)
                : AnimatedProperty<Float> = AnimatedProperty(
                value = 1.0F,
                animatedValueEvaluator = { value, progress -> value * progress },
                onProgressChanged = onProgressChanged
        )
    }
}
