@file:JvmName("ViewAnimationOps")

package height.animation

import android.view.View

// Kotlin extension form of ViewAnimationsKt.animateHeight, for the Kotlin files that import it.

fun View.animateHeight(value: Int): HeightAnimator = ViewAnimationsKt.animateHeight(this, value)
