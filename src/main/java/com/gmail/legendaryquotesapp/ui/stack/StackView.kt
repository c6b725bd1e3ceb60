/*
 * Lays out children as a diagonal stack: each visible child is shifted from the previous one by
 * itemSpacing along angleDegrees, starting from the corner named by origin. onMeasure derives one
 * shared cell size from the available space minus the total spread and keeps it in cellWidth and
 * cellHeight. onLayout, which Android calls after measuring, reads those fields to place each
 * child at its step. maxSteps caps how many distinct steps exist.
 */
package com.gmail.legendaryquotesapp.ui.stack

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import delegate.PropertyDelegate
import app.android.dimension.DimensionUtils as Dimensions
import app.export.res.StyleIds as Styleable
import views.ViewUtils
import kotlin.math.cos
import kotlin.math.sin

/**
 * ViewGroup that displays children stacked like cards,
 * where each next item is offset from the previous one at specific angle.
 */
@Suppress("MemberVisibilityCanBePrivate")

class StackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

	/**
	 * Corner that holds the first child; each later child steps away from it.
	 */
	enum class Origin {
		LEFT_TOP,
		RIGHT_TOP,
		RIGHT_BOTTOM,
		LEFT_BOTTOM
	}

	var itemSpacing by PropertyDelegate(DEFAULT_ITEM_SPACING)
	var angleDegrees by PropertyDelegate(45f)
	var origin by PropertyDelegate(DEFAULT_ORIGIN)
	var maxSteps by PropertyDelegate(Int.MAX_VALUE)

	init {
		// Attribute indices: 0 angleDegrees, 1 itemSpacing, 2 maxSteps, 3 origin
		context.obtainStyledAttributes(attrs, Styleable.StackView, defStyleAttr, 0).run {
			itemSpacing = getDimensionPixelSize(1, DEFAULT_ITEM_SPACING)
			angleDegrees = getFloat(0, 45f)
			// Picks the Origin whose ordinal equals the stored integer; a value outside 0..3 makes
			// first throw NoSuchElementException.
			origin = Origin.values().first { it.ordinal == getInteger(3, DEFAULT_ORIGIN.ordinal) }
			maxSteps = getInt(2, Int.MAX_VALUE)
			recycle()
		}
	}

	/**
	 * Shared cell size, written by onMeasure and read by onLayout; -1 marks an UNSPECIFIED parent
	 * spec, where each child keeps its own measured size.
	 */
	private var cellWidth = 0
	private var cellHeight = 0

	/**
	 * Truncates toward zero: 8 px at 45 degrees gives 8 × 0.707 ≈ 5.66, so the step is (5, 5); at
	 * 90 degrees it is (0, 8).
	 */
	private fun computeStepOffset(): Pair<Int, Int> {
		val rad = Math.toRadians(angleDegrees.toDouble())
		val spacingX = (itemSpacing * cos(rad)).toInt()
		val spacingY = (itemSpacing * sin(rad)).toInt()
		return spacingX to spacingY
	}

	private fun countVisibleChildren(): Int {
		return ViewUtils.childViews(this).filter(ViewUtils::isDisplayed).count()
	}

	/**
	 * With 5 visible children and maxSteps 3 this is 2; with no visible children it is -1.
	 */
	private fun lastStepIndex(): Int {
		return countVisibleChildren().coerceAtMost(maxSteps) - 1
	}

	override fun measureChild(child: View, parentWidthSpec: Int, parentHeightSpec: Int) {
		child.measure(parentWidthSpec, parentHeightSpec)
	}

	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		val itemsSpacing = computeStepOffset()
		var spacingX = itemsSpacing.first
		var spacingY = itemsSpacing.second
		var startX = 0
		var startY = 0
		val lastStepIndex = lastStepIndex()

		// Starts at the far end of each flipped axis so the first child sits in the origin corner:
		// with step (5, 5), last index 2 and LEFT_BOTTOM, children get y 10, 5 and 0.
		when (this.origin) {
			Origin.LEFT_TOP -> {
			}
			Origin.RIGHT_TOP -> {
				startX += lastStepIndex * spacingX
				spacingX *= -1
			}
			Origin.RIGHT_BOTTOM -> {
				startX += spacingX * lastStepIndex
				startY += spacingY * lastStepIndex
				spacingX *= -1
				spacingY *= -1
			}
			Origin.LEFT_BOTTOM -> {
				startY += spacingY * lastStepIndex
				spacingY *= -1
			}
		}

		// Stops growing at maxSteps - 1, so with maxSteps 3 five visible children get positions 0,
		// 1, 2, 2, 2.
		var visibleIndex = -1

		repeat(childCount) { index ->
			val child = getChildAt(index)

			if (child.visibility == View.GONE) {
				return@repeat
			}

			if (child.visibility != View.GONE && visibleIndex < maxSteps - 1) {
				visibleIndex++
			}

			val position = visibleIndex

			val offsetX = spacingX * position
			val offsetY = spacingY * position
			val cellX = startX + offsetX
			val cellY = startY + offsetY
			val cellWidth = if (this.cellWidth == -1) child.measuredWidth else this.cellWidth
			val cellHeight = if (this.cellHeight == -1) child.measuredHeight else this.cellHeight
			val cellRight = cellX + cellWidth
			val cellBottom = cellY + cellHeight

			child.layout(cellX, cellY, cellRight, cellBottom)
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val spacingOffset = computeStepOffset()
		val spacingX = spacingOffset.first
		val spacingY = spacingOffset.second
		val lastStepIndex = lastStepIndex()

		var actualParentWidth = 0
		val parentWidthSpecMode = MeasureSpec.getMode(widthMeasureSpec)

		// A bounded width shrinks the cells by the total x spread: 300 px available, step 5 and
		// last index 2 give cells 290 px wide.
		if (parentWidthSpecMode == MeasureSpec.EXACTLY || parentWidthSpecMode == MeasureSpec.AT_MOST) {
			actualParentWidth = MeasureSpec.getSize(widthMeasureSpec)
			cellWidth = if (lastStepIndex < 0) 0 else actualParentWidth - (spacingX * lastStepIndex)
		} else {
			cellWidth = -1
		}

		var actualParentHeight = 0
		val parentHeightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

		if (parentHeightSpecMode == MeasureSpec.EXACTLY || parentHeightSpecMode == MeasureSpec.AT_MOST) {
			actualParentHeight = MeasureSpec.getSize(heightMeasureSpec)
			cellHeight = if (lastStepIndex < 0) 0 else actualParentHeight - (spacingY * lastStepIndex)
		} else {
			cellHeight = -1
		}

		var childState = 0

		repeat(childCount) { index ->
			val child = getChildAt(index)
			val childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, if (cellWidth == -1) MeasureSpec.UNSPECIFIED else MeasureSpec.EXACTLY)
			val childHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, if (cellHeight == -1) MeasureSpec.UNSPECIFIED else MeasureSpec.EXACTLY)
			measureChild(child, childWidthSpec, childHeightSpec)
			// While the width is still 0 (unbounded spec, or a bound of 0), the first child with a
			// nonzero width sets it to that width plus the full spread.
			if (actualParentWidth == 0) {
				actualParentWidth += child.measuredWidth + spacingX * lastStepIndex.coerceAtLeast(0)
			}
			if (actualParentHeight == 0) {
				actualParentHeight += child.measuredHeight + spacingY * lastStepIndex.coerceAtLeast(0)
			}
			childState = combineMeasuredStates(childState, child.measuredState)
		}

		val measuredWidth = View.resolveSizeAndState(actualParentWidth, widthMeasureSpec, childState)
		val measuredHeight = View.resolveSizeAndState(actualParentHeight, heightMeasureSpec, childState shl View.MEASURED_HEIGHT_STATE_SHIFT)

		setMeasuredDimension(measuredWidth, measuredHeight)
	}

	companion object {
		const val DEFAULT_STEPS = 8
		private val DEFAULT_ITEM_SPACING = Dimensions.dpToPx(8)
		private val DEFAULT_ORIGIN = Origin.LEFT_BOTTOM
	}
}
