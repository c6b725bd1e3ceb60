/*
 * Lays out a menu as a centered row of columns, each with the item's label at the bottom and its
 * icon stacked above, and reports taps as item ids. Assigning menu rebuilds the children as
 * label/icon pairs, so even child indices are labels and odd ones are icons. Measuring, layout and
 * tap handling all rely on that order. onMeasure stores the content width that onLayout uses for
 * centering.
 */
package com.gmail.legendaryquotesapp.core.ui.menus.toolstrip

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GestureDetectorCompat

import app.android.MenuKt
import app.android.inflateMenu
import app.binding.inflate
import app.export.res.StyleIds
import app.menu.MenuLike
import app.menu.MenuItemLike
import app.text.MathUtils

import kotlin.math.max

/**
 * A layout widget placing [MenuItemLike]s into the horizontal sequence with each [MenuItemLike]'s title displayed
 * below the item's icon.
 */
class ToolStripMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    /**
     * A responder to menu item clicks. By default, ignores them.
     */
    var menuItemClickListener: (Int) -> Unit = DefaultMenuItemClickListener

    /**
     * Assigning a menu equal to the current one leaves the views as they are; a different one
     * replaces all children with one label/icon pair per item, in menu order.
     */
    var menu: MenuLike? = null
        set(value) {
            if (field != value) {
                field = value
                removeAllViews()
                field?.forEach { item -> addItemViews(item) }
                requestLayout()
            }
        }

    /**
     * If `true` any text labels are not displayed, meaning that items only displayed as icon.
     */
    var hideLabels = false

    /**
     * onTouchEvent feeds it every touch event, and it calls back the gesture methods below.
     */
    private val gestureDetector = GestureDetectorCompat(context, this)

    private var itemSpacing = 0
    private var labelSpacing = 0
    private var itemStyleResId = 0
    private var labelResId = 0
    /**
     * When null, neither a label text color nor an icon color filter is set.
     */
    private var labelColor: Int? = null
    // Set on measure pass, see `onMeasure`.
    private var contentWidth = 0

    init {
        // Spacing, item style and label color are read before menu is assigned, because assigning
        // it builds the child views at once using those values.
        context.obtainStyledAttributes(attrs, StyleIds.toolStripMenu, defStyleAttr, 0).apply {
            itemSpacing = getDimensionPixelSize(StyleIds.toolStripMenuItemSpacing, 0)
            itemStyleResId = getResourceId(StyleIds.toolStripMenuItemStyle, 0)
            labelSpacing = getDimensionPixelSize(StyleIds.toolStripMenuLabelSpacing, 0)
            if (hasValue(StyleIds.toolStripMenuLabelColor)) {
                labelColor = getColor(StyleIds.toolStripMenuLabelColor, 0)
            }
            if (hasValue(StyleIds.toolStripMenuMenu)) {
                menu = MenuKt.asMenuLike(context.inflateMenu(getResourceId(StyleIds.toolStripMenuMenu, 0)))
            }
            hideLabels = getBoolean(StyleIds.toolStripMenuHideLabels, false)
            recycle()
        }
    }

    private fun addItemViews(item: MenuItemLike) {

        // The label comes from an inflated layout when labelResId is set, else it is themed with
        // itemStyleResId, else it uses the context's defaults.
        val textView = when {
            labelResId != 0 -> inflate(labelResId) as TextView
            itemStyleResId != 0 -> TextView(ContextThemeWrapper(context, itemStyleResId), null, 0)
            else -> TextView(context)
        }.apply {
            text = item.title
        }

        val imageView = ImageView(context).apply {
            setImageDrawable(item.icon)
        }

        addView(textView, createChildLayoutParams())
        addView(imageView, createChildLayoutParams())

        labelColor?.let { color ->
            textView.setTextColor(color)
            imageView.setColorFilter(color)
        }
    }

    private fun createChildLayoutParams(): LayoutParams {
        return LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Half the free width inside the paddings centers the row: a width of 500, paddings of 10
        // and a contentWidth of 300 give 90, so the first column starts at 100.
        val extraSpace = ((measuredWidth - paddingStart - paddingEnd) - contentWidth) / 2
        var childLeft = paddingLeft + extraSpace
        var childTop = measuredHeight - paddingBottom

        (0 until childCount step 2).forEach { index ->
            val label = getChildAt(index)
            val icon = getChildAt(index + 1)

            // A column is as wide as its wider view, and the other view is centered in it: a label
            // 80 wide and an icon 48 wide offset the icon by 16.
            val childWidth = max(label.measuredWidth, icon.measuredWidth)

            sequenceOf(label, icon).forEach { view ->
                val itemExtraSpace = (childWidth - view.measuredWidth) / 2
                view.layout(
                    childLeft + itemExtraSpace, childTop - view.measuredHeight,
                    childLeft + childWidth - itemExtraSpace, childTop
                )
                // Moving up past the placed view plus labelSpacing stacks the icon above the
                // label.
                childTop -= view.measuredHeight + labelSpacing
            }

            childLeft += childWidth + itemSpacing
            childTop = measuredHeight - paddingBottom
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        var iconHeight = 0
        var childState = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // With hideLabels, labels get an exact zero height, so they add nothing to the height.
            val measuredHeightSpec = if (hideLabels && MathUtils.isEven(i)) {
                // Labels are not displayed, thus use empty space.
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec
            }
            measureChild(child, widthMeasureSpec, measuredHeightSpec)
            // Only label widths add up to the row width; the label's height is kept and added to
            // the next icon's height.
            if (MathUtils.isEven(i)) {
                width += child.measuredWidth
                iconHeight = child.measuredHeight
                // With 3 items (6 children) this check passes at i = 2 and i = 4: labels 60, 70
                // and 80 wide with an itemSpacing of 8 sum to 226.
                if (i in 1..childCount - 2) {
                    // Insert spacing between items, except before the leading (first) one.
                    width += itemSpacing
                }
            } else {
                // Height is the tallest column: the icon plus labelSpacing plus its label.
                height = max(child.measuredHeight + labelSpacing + iconHeight, height)
            }
            childState = combineMeasuredStates(childState, child.measuredState)
        }

        contentWidth = width
        width += paddingStart + paddingEnd
        height += paddingTop + paddingBottom

        setMeasuredDimension(
            resolveSizeAndState(width, widthMeasureSpec, childState),
            resolveSizeAndState(height, heightMeasureSpec, childState shl View.MEASURED_HEIGHT_STATE_SHIFT)
        )
    }

    /* Touch handling, see `onTouchEvent` */

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // True is always returned, so this view gets the whole gesture; the detector's result, and
        // with it the listener return values, are ignored.
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Only labels are hit tested, by comparing the tap's x with each label's left edge and
        // measured width; y is not checked.
        val childIndex = (0 until childCount step 2).find { index ->
            val child = getChildAt(index)
            e.x >= child.x && e.x <= (child.x + child.measuredWidth)
        } ?: -1
        if (childIndex != -1) {
            // The label's child index divided by 2 is the item index, so child 4 is item 2.
            menu?.getItem(childIndex / 2)?.let { item ->
                menuItemClickListener(item.itemId)
            }
        }
        return childIndex != -1
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * The default implementation of the [menuItemClickListener] property.
     */
    private object DefaultMenuItemClickListener: (Int) -> Unit {
        override fun invoke(p1: Int) {
            // Do nothing.
        }
    }
}
