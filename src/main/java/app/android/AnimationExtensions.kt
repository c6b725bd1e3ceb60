@file:JvmName("AnimationExtensions")

package app.android

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

// The extension forms of ViewAnimationsKt and AnimatorListenersKt, for Kotlin callers.

fun View.fadeIn(): ViewPropertyAnimator = ViewAnimationsKt.fadeIn(this)

fun View.fadeOut(gone: Boolean = true): ViewPropertyAnimator = ViewAnimationsKt.fadeOut(this, gone)

fun Animator.addEndListener(onEnd: (Animator) -> Unit): Animator = AnimatorListenersKt.addEndListener(this, onEnd)
