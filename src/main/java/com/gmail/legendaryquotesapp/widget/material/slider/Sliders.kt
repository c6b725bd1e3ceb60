@file:JvmName("SlidersKt")

package com.gmail.legendaryquotesapp.widget.material.slider

import android.annotation.SuppressLint
import com.google.android.material.slider.Slider
import kotlin.math.roundToInt

/**
 * Shows a value from state: held within the slider's range and put on its step, where
 * [Slider.setValue] would throw for a value the slider cannot show.
 */
fun Slider.setSafeValue(value: Number) {
    var safe = value.toFloat().coerceIn(valueFrom, valueTo)
    if (stepSize > 0) {
        safe = (valueFrom + ((safe - valueFrom) / stepSize).roundToInt() * stepSize).coerceAtMost(valueTo)
    }
    this.value = safe
}

/**
 * Keeps a drag that starts on the slider with the slider: the scrolling panel around it no
 * longer takes the touch over once the finger leaves the slider's bounds.
 */
@SuppressLint("ClickableViewAccessibility")
fun Slider.patchOutsideTouches() {
    setOnTouchListener { view, _ ->
        view.parent?.requestDisallowInterceptTouchEvent(true)
        false
    }
}
