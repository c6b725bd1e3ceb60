/*
 * Caps this frame layout's height at measured width times aspectRatio by measuring twice: first
 * with the parent's specs to get the width, then with an AT_MOST height taken from that width.
 */
package com.gmail.legendaryquotesapp.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.view.ViewProperty as ObservableValue

class MaxAspectRatioLayout(context: Context, attributes: AttributeSet?) : FrameLayout(context, attributes) {
    private val aspectRatioValue: ObservableValue<Float> = ObservableValue<Float>(1F, null, null, null, null)

    var aspectRatio: Float by aspectRatioValue

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A width of 300 and a ratio of 1.5 cap the height at 450.
        val calculatedHeightMeasureSpec =
            MeasureSpec.makeMeasureSpec((measuredWidth * aspectRatio).toInt(), MeasureSpec.AT_MOST)

        super.onMeasure(widthMeasureSpec, calculatedHeightMeasureSpec)
    }
}
