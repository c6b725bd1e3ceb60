/*
 * Draws a scrollbar-like indicator for an attached RecyclerView that uses a LinearLayoutManager: a
 * track filling the padded view and an active segment whose start and end come from the two item
 * indices the layout manager reports and how much of those item views is visible. A change of
 * scroll state seen in onDraw fades both paints in or out through fadeAnimator and a delayed
 * Runnable posted to the view's handler. Touch on the track drags the list in proportion, and
 * lifting the finger hands a position-derived index to the list. indicatorBounds is state shared
 * by onSizeChanged, onDraw and onTouchEvent.
 */
package com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import delegates.ObservableDelegate
import res.R
import units.dpToPx
import views.visibleHeight
import views.visibleWidth

/**
 * Scroll indicator that shows the relative position between items.
 */
class RelativeIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    /**
     * The track rectangle inside the padding, set in onSizeChanged; onDraw borrows it for the
     * active segment and restores it, and onTouchEvent hit-tests against it.
     */
    private val indicatorBounds = RectF()

    private val inactivePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val activePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Last touch position; NaN until the first ACTION_DOWN, then moved forward on each ACTION_MOVE
     * so each move scrolls only by the change since the previous event.
     */
    private var touchStartX = Float.NaN
    private var touchStartY = Float.NaN

    /**
     * Starts at a value no scroll state equals, so the first onDraw always counts as a state
     * change.
     */
    private var lastScrollState = Int.MIN_VALUE

    /**
     * Runs from 0 to 1 for fade-in; each frame turns the value into an alpha for both paints, e.g.
     * 0.5 gives 127.
     */
    private val fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).also { animator ->

        val listener = { animator: ValueAnimator ->
            val scale = (animator.animatedValue as Float)
            val alpha = (scale * 255).toInt()
            inactivePaint.alpha = alpha
            activePaint.alpha = alpha
            invalidate()
        }
        animator.addUpdateListener(listener)
    }

    /**
     * Posted with indicatorHideFadeDelay once the list goes idle, and removed again if the state
     * changes before it runs.
     */
    private val fadeOutAction = Runnable {
        fadeAnimator.reverse()
    }

    var indicatorInactiveEnabled: Boolean by ObservableDelegate(true)

    var indicatorInactiveColor: Int by ObservableDelegate(Color.GRAY) { _, newValue: Int ->
        inactivePaint.color = newValue
    }

    var indicatorActiveColor: Int by ObservableDelegate(Color.BLUE) { _, newValue: Int ->
        activePaint.color = newValue
    }

    /**
     * The styled attribute falls back to 0, so when the layout sets no value init replaces the
     * 16dp default with 0.
     */
    var indicatorMinWidth: Float by ObservableDelegate(dpToPx(16.0f))

    var cornerRadius: Float by ObservableDelegate(0.0f)

    var indicatorHideOnIdle: Boolean by ObservableDelegate(true)

    var indicatorHideFadeAnimation: Boolean by ObservableDelegate(true)

    var indicatorHideFadeDelay: Long by ObservableDelegate(0L)

    var scrollOnTrackTouch = true


    init {
        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.RelativeIndicatorView, defStyleAttr, 0)
        attributesArray.run {
            indicatorInactiveEnabled = getBoolean(R.styleable.RelativeIndicatorView_indicatorInactiveEnabled, true)
            indicatorInactiveColor = getColor(R.styleable.RelativeIndicatorView_indicatorInactiveColor, Color.GRAY)
            indicatorActiveColor = getColor(R.styleable.RelativeIndicatorView_indicatorActiveColor, Color.BLUE)
            indicatorMinWidth = getDimension(R.styleable.RelativeIndicatorView_indicatorMinWidth, 0.0f)
            cornerRadius = getDimension(R.styleable.RelativeIndicatorView_cornerRadius, 0.0f)
            indicatorHideOnIdle = getBoolean(R.styleable.RelativeIndicatorView_indicatorHideOnIdle, true)
            indicatorHideFadeAnimation = getBoolean(R.styleable.RelativeIndicatorView_indicatorHideFadeAnimation, true)
            // The fade length comes from the attribute, otherwise from the platform's long
            // animation time.
            fadeAnimator.duration = getInt(R.styleable.RelativeIndicatorView_indicatorHideFadeDuration, resources.getInteger(android.R.integer.config_longAnimTime)).toLong()
            indicatorHideFadeDelay = getInt(R.styleable.RelativeIndicatorView_indicatorHideFadeDelay, 0).toLong()
            scrollOnTrackTouch = getBoolean(R.styleable.RelativeIndicatorView_scrollOnTrackTouch, true)
            recycle()
        }
    }


    override fun onDraw(canvas: Canvas) {
        val recyclerView = attachedRecyclerView ?: return
        val layoutManager = attachedRecyclerView?.layoutManager as? LinearLayoutManager ?: return
        // The count comes from pageIndicator first, then from the adapter; without either, nothing
        // is drawn.
        val itemCount = pageIndicator?.count ?: recyclerView.adapter?.itemCount ?: return

        // Only a change of scroll state since the last draw drives the fade logic.
        if (indicatorHideOnIdle && lastScrollState != recyclerView.scrollState) {
            // trigger "scrolling" animation

            if (!indicatorHideFadeAnimation) {
                // Without the fade animation the new state is recorded and the draw during a
                // state change draws nothing.
                lastScrollState = recyclerView.scrollState
                return
            }

            val idle = recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
            val wasIdle = lastScrollState == RecyclerView.SCROLL_STATE_IDLE
            // Moves between two non-idle states leave the fade alone. Becoming idle cancels any
            // pending fade-out, then fades out after the delay or at once. Leaving idle while the
            // fade-out is still running reverses it straight back in; otherwise the fade-in starts
            // from the beginning.
            if (idle || wasIdle) {
                handler.removeCallbacks(fadeOutAction)
                if (idle || fadeAnimator.isRunning) {
                    val delay = if (idle) indicatorHideFadeDelay else 0L
                    if (delay > 0) {
                        handler.postDelayed(fadeOutAction, delay)
                    } else {
                        fadeAnimator.reverse()
                    }
                } else {
                    fadeAnimator.start()
                }
            }
            lastScrollState = recyclerView.scrollState
        }

        if (indicatorInactiveEnabled) {
            canvas.drawRoundRect(indicatorBounds, cornerRadius, cornerRadius, inactivePaint)
        }

        // Each item owns this share of the track; e.g. 10 items give 0.1.
        val singlePagePortion = 1.0f / itemCount

        val firstIndex = layoutManager.h2()
        val firstView = recyclerView.c0(firstIndex)?.itemView
        val lastIndex = layoutManager.j2()
        val lastView = recyclerView.c0(lastIndex)?.itemView

        // visible parts of the first and last views, relative to their size
        val firstViewPortion = when {
            layoutManager.u2() == RecyclerView.HORIZONTAL -> firstView?.run { visibleWidth(this, recyclerView).toFloat() / measuredWidth } ?: 0.0f
            else -> firstView?.run { visibleHeight(this, recyclerView).toFloat() / measuredHeight } ?: 0.0f
        }

        val lastViewPortion = when {
            layoutManager.u2() == RecyclerView.HORIZONTAL -> lastView?.run { visibleWidth(this, recyclerView).toFloat() / measuredWidth } ?: 0.0f
            else -> lastView?.run { visibleHeight(this, recyclerView).toFloat() / measuredHeight } ?: 0.0f
        }

        // Start skips the hidden part of the first view and end adds the shown part of the last
        // one. E.g. 10 items, first index 2 with 0.25 visible, last index 4 with 0.5 visible:
        // start is (2 + 0.75) * 0.1 = 0.275 and end is (4 + 0.5) * 0.1 = 0.45.
        val startPortion = (firstIndex + (1.0f - firstViewPortion)) * singlePagePortion
        val endPortion = (lastIndex + lastViewPortion) * singlePagePortion

        val left: Float
        val top: Float
        val right: Float
        val bottom: Float
        if (layoutManager.u2() == RecyclerView.HORIZONTAL) {
            // With a 200px track and no padding, the example above gives left 55 and length 35, so
            // right is 90; the length is raised to indicatorMinWidth when shorter and cut to whole
            // pixels.
            val recyclerWidth = width - paddingLeft - paddingRight
            left = paddingLeft + startPortion * recyclerWidth
            top = paddingTop.toFloat()
            right = left + ((endPortion - startPortion) * recyclerWidth).coerceAtLeast(indicatorMinWidth).toInt()
            // The cross-axis size stays that of the track.
            bottom = indicatorBounds.bottom
        } else {
            val recyclerHeight = height - paddingTop - paddingBottom
            left = paddingLeft.toFloat()
            top = paddingTop + startPortion * recyclerHeight
            right = indicatorBounds.right
            bottom = top + ((endPortion - startPortion) * recyclerHeight).coerceAtLeast(indicatorMinWidth).toInt()
        }

        // draw the active part inside the shared bounds, then restore them
        val savedLeft = indicatorBounds.left
        // The track rectangle is reused instead of allocating in onDraw; it must be put back
        // because the next draw and the touch hit-test read it.
        val savedTop = indicatorBounds.top
        val savedRight = indicatorBounds.right
        val savedBottom = indicatorBounds.bottom
        indicatorBounds.left = left
        indicatorBounds.top = top
        indicatorBounds.right = right
        indicatorBounds.bottom = bottom

        canvas.drawRoundRect(indicatorBounds, cornerRadius, cornerRadius, activePaint)

        indicatorBounds.left = savedLeft
        indicatorBounds.top = savedTop
        indicatorBounds.right = savedRight
        indicatorBounds.bottom = savedBottom
    }

    /**
     * The track fills the view minus its padding.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        indicatorBounds.set(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                (w - paddingRight).toFloat(),
                (h - paddingBottom).toFloat()
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false on ACTION_DOWN means the view gets no further events of this
                // gesture.
                if (!scrollOnTrackTouch)
                    return false

                touchStartX = event.x
                touchStartY = event.y

                // The gesture is claimed only when it starts inside the track.
                indicatorBounds.contains(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                // The position is a fraction of the view's measured size, scaled by the page count
                // and truncated: x = 150 on a 300px view with 10 pages gives 5, which is handed to
                // the RecyclerView's E1.
                val pos = if (isHorizontal()) event.x / measuredWidth else event.y / measuredHeight
                attachedRecyclerView?.E1((pos * getPageCount()).toInt())

                true
            }
            MotionEvent.ACTION_MOVE -> {
                val pageCount = getPageCount()

                var dx = 0
                var dy = 0
                val singlePageSize = 1.0f / pageCount
                if (isHorizontal()) {
                    val singlePageWidth = singlePageSize * (attachedRecyclerView?.measuredWidth ?: 0)
                    // pageCount and singlePageSize cancel, so the finger's movement is scaled by
                    // list size over indicator size: 10px on a 300px indicator over a 900px list
                    // scrolls 30px.
                    dx = ((event.x - touchStartX) / measuredWidth * pageCount * singlePageWidth).toInt()
                } else {
                    val singlePageHeight = singlePageSize * (attachedRecyclerView?.measuredHeight ?: 0)
                    dy = ((event.y - touchStartY) / measuredHeight * pageCount * singlePageHeight).toInt()
                }

                attachedRecyclerView?.scrollBy(dx, dy)

                touchStartX = event.x
                touchStartY = event.y

                true
            }
            // Cancel is consumed without any scrolling.
            MotionEvent.ACTION_CANCEL -> true
            else -> false
        }

        return handled
    }


    private fun isHorizontal(): Boolean {
        // Counts as horizontal only when the layout manager is a LinearLayoutManager whose u2
        // equals HORIZONTAL; anything else, including having no list, is treated as vertical.
        return (attachedRecyclerView?.layoutManager as? LinearLayoutManager)?.u2() == RecyclerView.HORIZONTAL
    }

    private fun getPageCount(): Int {
        // Same fallback order as onDraw, but it yields 0 instead of skipping.
        return pageIndicator?.count ?: attachedRecyclerView?.adapter?.itemCount ?: 0
    }

    companion object
}
