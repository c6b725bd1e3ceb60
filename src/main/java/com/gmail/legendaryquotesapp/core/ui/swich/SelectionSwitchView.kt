/*
 * Shows a horizontal row of menu item views with an oval highlight that slides to the selected
 * item and recolours the items it passes over. Assigning a menu rebuilds the child views. Changing
 * selectedChild animates a fraction of the width. dispatchDraw multiplies that fraction by the
 * canvas width to place the oval, and each animation update re-runs updateItemTints. Tints blend
 * between itemTint and selectionTint by how much of each child the highlight covers, and are
 * recomputed after every layout. Taps are hit-tested against the children, stored as selectedChild
 * and reported through itemSelectionClickListener.
 */
package com.gmail.legendaryquotesapp.core.ui.swich

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.setPadding

import com.gmail.legendaryquotesapp.core.utils.properties.view.AnimatedProperty

import delegates.ViewProperty

import menus.SwitchMenu
import menus.SwitchMenuItem
import menus.addMenuItemViews

import res.Styleable

import units.dpToPx

import utils.inflateMenu
import utils.toSwitchMenu

/**
 * Receives its own gestures through gestureDetector; only single taps change the selection.
 */
class SelectionSwitchView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Fill paint for the highlight oval; its colour is set through selectionColor.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Reused on every draw to hold the oval's bounds.
     */
    private val selectionRect = RectF()
    private val gestureDetector = GestureDetectorCompat(context, this)
    private val argbEvaluator = ArgbEvaluator()

    private val itemSpacingProperty = ViewProperty(0)
    var itemSpacing: Int by itemSpacingProperty

    private val itemLabelSpacingProperty = ViewProperty(0)
    var itemLabelSpacing: Int by itemLabelSpacingProperty

    /**
     * Either tint change re-blends all children, pairing the new value with the other tint's
     * current value.
     */
    private val itemTintProperty = ViewProperty(0) { _, newValue -> updateItemTints(newValue, selectionTint) }
    var itemTint: Int by itemTintProperty

    private val selectionTintProperty = ViewProperty(0) { _, newValue -> updateItemTints(itemTint, newValue) }
    var selectionTint: Int by selectionTintProperty

    private val selectionColorProperty = ViewProperty<Int> { _, newColor -> paint.color = newColor }
    var selectionColor: Int by selectionColorProperty

    /**
     * Resizes only ImageView children that already exist; icons added later get iconSize in
     * addMenuItem.
     */
    private val iconSizeProperty = ViewProperty<Int> { _, newIconSize ->
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ImageView) {
                child.layoutParams.width = newIconSize
                child.layoutParams.height = newIconSize
            }
        }

        requestLayout()
    }
    var iconSize: Int by iconSizeProperty

    /**
     * Fraction of the view width where the highlight's left edge sits; every animation update
     * retints the items.
     */
    private val selectedChildAnimationProgress = AnimatedProperty.create {
        updateItemTints(itemTint, selectionTint)
    }

    /**
     * Converts a child index to a fraction of the width, which matches that child's left edge only
     * when the children are equally wide: with 3 children, index 1 animates to about 0.333.
     */
    private val selectedChildProperty = ViewProperty(0) { _, newValue ->
        val progress = newValue / childCount.toFloat()

        selectedChildAnimationProgress.animate(this, progress)
    }
    var selectedChild: Int by selectedChildProperty

    var menu: SwitchMenu? = null
        set(newValue) {
            if (field != newValue) {
                field = newValue
                removeAllViews()
                newValue?.forEach { item -> addMenuItem(item) }
                updateItemTints(itemTint, selectionTint)
                requestLayout()
            }
        }

    /**
     * Called with the tapped menu item's itemId.
     */
    var itemSelectionClickListener: (Int) -> Unit = {}

    init {
        orientation = HORIZONTAL

        // Order matters here: itemTint must be read before selectionTint, which falls back to it.
        // iconSize must be set before menu so the new icons pick it up.
        context.obtainStyledAttributes(attrs, Styleable.SelectionSwitchView, defStyleAttr, 0).apply {
            itemSpacing = getDimensionPixelSize(Styleable.SelectionSwitchView_itemSpacing, 0)
            itemLabelSpacing = getDimensionPixelSize(Styleable.SelectionSwitchView_itemLabelSpacing, 0)
            itemTint = getColor(Styleable.SelectionSwitchView_itemTint, Color.TRANSPARENT)
            selectionColor = getColor(Styleable.SelectionSwitchView_selectionColor, Color.TRANSPARENT)
            selectionTint = getColor(Styleable.SelectionSwitchView_selectionTint, itemTint)
            iconSize = getDimensionPixelSize(Styleable.SelectionSwitchView_iconSize, ViewGroup.LayoutParams.WRAP_CONTENT)

            val menuResId = getResourceId(Styleable.SelectionSwitchView_menu, 0)
            menu = toSwitchMenu(inflateMenu(context, menuResId))

            // Returns the typed array; this must come after the last attribute read.
            recycle()
        }
    }

    private fun addMenuItem(item: SwitchMenuItem) {
        val padding = dpToPx(4)

        // The callback gets each item's icon view. It pads the icon by 4 dp and gives it the
        // current iconSize in both directions.
        addMenuItemViews(item, iconOnly = true) { icon, _ ->
            icon.setPadding(padding)
            icon.layoutParams.width = iconSize
            icon.layoutParams.height = iconSize
        }

        requestLayout()
    }

    // Blends each child's tint by how much the animated selection overlaps it.
    private fun updateItemTints(itemTint: Int, selectionTint: Int) {
        // getChildAt returns null for an index outside the children, so a stale selectedChild
        // falls into the untinted branch below.
        val selectedChild = getChildAt(selectedChild)
        val parentWidth = measuredWidth.takeIf { it != 0 }
        // Fraction of the width at the highlight's right edge: the selected child's width share
        // plus the animated left edge.
        val progress = selectedChild
            ?.measuredWidth
            ?.takeIf { it != 0 }
            ?.let { i -> parentWidth?.let { i.toFloat() / it } }
            ?.plus(selectedChildAnimationProgress.animationProgress)

        // Before measurement or without a selection, every child gets the plain itemTint.
        if (parentWidth == null || selectedChild == null || selectedChild.measuredWidth == 0 || progress == null) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                tintView(child, itemTint)
            }

            return
        }

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child.measuredWidth == 0) {
                tintView(child, itemTint)
                continue
            }

            val w = child.measuredWidth / parentWidth.toFloat()

            // Measures the child's covered part as a share of its own width. With 3 children 100
            // px wide in 300 px and the left edge at 0.5, the right edge is 0.833. Child 1 (0.333
            // to 0.667) gets (0.667 − 0.5) / 0.333 = 0.5. Child 2 gets (0.833 − 0.667) / 0.333 =
            // 0.5. Child 0 gets 0.
            val animationPercent = when {
                selectedChildAnimationProgress.animationProgress > child.right / parentWidth.toFloat() ||
                    progress < child.left / parentWidth.toFloat() -> 0f

                selectedChildAnimationProgress.animationProgress > child.left / parentWidth.toFloat() -> {
                    child.right / parentWidth.toFloat() - selectedChildAnimationProgress.animationProgress
                }

                else -> progress - child.left / parentWidth.toFloat()
            }
                .div(w)

            // 0 yields itemTint and 1 yields selectionTint.
            val tintColor = argbEvaluator.evaluate(animationPercent, itemTint, selectionTint) as Int

            tintView(child, tintColor)
        }
    }

    private fun tintView(view: View, @ColorInt color: Int) {
        if (view is ImageView) {
            view.setColorFilter(color)
        }

        if (view is TextView) {
            view.setTextColor(color)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val selectedChild = getChildAt(selectedChild)
        val nextChild = getChildAt(this.selectedChild + 1)
        // An adjacent child of a different class, such as an icon followed by its label, widens
        // the oval to cover both.
        val animated = selectedChild != null && nextChild != null && selectedChild.javaClass != nextChild.javaClass
        val width = if (selectedChild != null) {
            val right = if (animated) nextChild!!.right else selectedChild.right

            right - selectedChild.left
        } else {
            null
        }

        if (selectedChild != null && width != null) {
            // The left edge comes from the animated fraction, not from the child's own position.
            val boundsLeft = selectedChildAnimationProgress.getValue(this, ::selectedChildAnimationProgress) * canvas.width
            val boundsRight = boundsLeft + width

            selectionRect.set(
                boundsLeft,
                selectedChild.top.toFloat(),
                boundsRight,
                selectedChild.bottom.toFloat(),
            )

            // Drawn before super.dispatchDraw so the oval sits behind the children.
            canvas.drawOval(selectionRect, paint)
        }

        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updateItemTints(itemTint, selectionTint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Always returns true so the detector keeps receiving the rest of each gesture.
        return true
    }

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val childCount = childCount
        var tappedItem = -1

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // The first child whose horizontal span contains the tap wins, so a shared edge goes
            // to the left child.
            if (e.x in child.x..(child.x + child.measuredWidth)) {
                tappedItem = i
                break
            }
        }

        if (tappedItem != -1) {
            // A menu with twice as many items as children halves the child index; otherwise the
            // index is used as is.
            val menuItemIndex = if (menu?.size == childCount * 2) {
                tappedItem / 2
            } else {
                tappedItem
            }

            menu?.getItem(menuItemIndex)?.apply {
                selectedChild = menuItemIndex
                itemSelectionClickListener(itemId)
            }
        }

        // Returns true only when a child was hit.
        return tappedItem != -1
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = false

    override fun onLongPress(e: MotionEvent) = Unit

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = false

    /**
     * Does nothing when the menu is null or has no item with this itemId.
     */
    fun setSelectedMenuItem(itemId: Int) {
        val selectedIndex = menu?.indexOfFirst { it.itemId == itemId } ?: -1

        if (selectedIndex != -1) {
            // With 3 items and 6 children, item index 1 selects child 2.
            selectedChild = selectedIndex * if (menu?.size == childCount) 1 else 2
        }
    }
}
