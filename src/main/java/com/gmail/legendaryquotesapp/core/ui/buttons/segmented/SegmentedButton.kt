package com.gmail.legendaryquotesapp.core.ui.buttons.segmented

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.gmail.legendaryquotesapp.core.drawables.MutableRoundRectShape
import listeners.SelectionListener
import resources.Styleable
import kotlin.math.min
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import menus.MenuLoader
import units.Dimens
import views.children
import views.setTextTint
import sets.removeOldest
import numbers.clamp
import delegates.ObservableValue

/**
 * This class provides the implementation of segmented buttons.
 *
 * @property textColor Text color of buttons.
 * @property segmentColor Tint color applied to segments.
 * @property rippleColor Ripple color applied to segments on touch.
 * @property outlineColor Color of the button's outline.
 * @property density Density level of the segmented button.
 * @property isSingleChoice Indicates whether buttons work as a single-choice selection mode.
 * @property singleChoiceToggle Allows deselecting a previously selected button in single-choice mode.
 * @property listener Callback to be invoked when the selection changes.
 *
 * @constructor Creates a new SegmentedButton from the given parameters.
 *
 * @param context [Context] to inflate views.
 * @param attrs [AttributeSet] of XML attributes specified in layout XML files.
 * @param defStyleAttr The default style to apply to this view. If 0, no style will be applied.
 */
class SegmentedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** IDs of items that are currently selected. */
    private val selectedItemIds = LinkedHashSet<Int>()

    /** Paint used for drawing the segmented button borders. */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /** Text color of buttons. */
    var textColor: ColorStateList by TextColorProperty(ColorStateList.valueOf(Color.WHITE), this)

    /** Tint color applied to segments. */
    var segmentColor: ColorStateList by RippleTintProperty(ColorStateList.valueOf(Color.TRANSPARENT), this)

    /** Ripple color applied to segments on touch. */
    var rippleColor: ColorStateList by RippleColorProperty(ColorStateList.valueOf(Color.WHITE), this)

    /** Color of the button's outline. */
    var outlineColor: Int by ObservableValue(Color.BLACK, doWhenChanged = { _, color ->
        paint.color = color
        paint.strokeWidth = Dimens.dp(1).toFloat()
    })

    /** Density level of the segmented button. */
    var density: Int by ObservableValue(0)

    /** Indicates whether buttons work as a single-choice selection mode. */
    var isSingleChoice: Boolean by SingleChoiceProperty(true, this)

    /** Allows deselecting a previously selected button in single-choice mode. */
    var singleChoiceToggle: Boolean = false

    /** Callback to be invoked when the selection changes. */
    var listener: SelectionListener? = null

    init {
        /** Read XML attributes */
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.SegmentedButton, defStyleAttr, 0)

        /** Inflate items by menu resource id, specified in xml file. */
        val menuResourceId = typedArray.getResourceId(Styleable.menu, 0)
        // The menu attribute is required: inflation fails fast instead of building a control with
        // no segments.
        require(menuResourceId != 0) { "Menu resourceId is not provided." }
        val menu = MenuLoader.load(context, menuResourceId)
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            addMenuItemButton(item)
        }
        /** Read additional properties. */
        textColor = typedArray.getColorStateList(Styleable.textColor)
            ?: ColorStateList.valueOf(typedArray.getColor(Styleable.textColor, Color.WHITE))
        // The XML fallback here is black, but the property's initial value is transparent.
        segmentColor = typedArray.getColorStateList(Styleable.segmentColor)
            ?: ColorStateList.valueOf(typedArray.getColor(Styleable.segmentColor, Color.BLACK))
        rippleColor = typedArray.getColorStateList(Styleable.rippleColor)
            ?: ColorStateList.valueOf(typedArray.getColor(Styleable.rippleColor, Color.WHITE))
        // Assigning outlineColor also sets the paint's stroke width, because the observer is the
        // only place that width is set.
        outlineColor = typedArray.getColor(Styleable.outlineColor, Color.BLACK)
        density = typedArray.getInt(Styleable.density, 0)
        isSingleChoice = typedArray.getBoolean(Styleable.singleChoice, true)
        singleChoiceToggle = typedArray.getBoolean(Styleable.singleChoiceToggle, false)
        typedArray.recycle()

        /** Ensure onDraw is called. */
        setWillNotDraw(false)
    }

    /**
     * Adds a new button for the specified menu item.
     *
     * @param item The menu item to add as a button.
     */
    private fun addMenuItemButton(item: MenuItem) {
        val button = Button(context)
        button.id = item.itemId
        button.text = item.title
        // These params are replaced in practice: onMeasure measures children with explicit specs
        // and onLayout places them itself.
        button.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val drawable = RippleDrawable(
            rippleColor,
            ShapeDrawable(MutableRoundRectShape()),
            ShapeDrawable(MutableRoundRectShape())
        )
        val inset = Dimens.dp(4)
        // Both ripple layers are inset 4dp vertically to match the inset of the outline drawn in
        // onDraw.
        drawable.setLayerInset(0, 0, inset, 0, inset)
        drawable.setLayerInset(1, 0, inset, 0, inset)
        button.background = drawable
        button.gravity = Gravity.CENTER
        button.isAllCaps = false
        button.setTextColor(textColor)
        setButtonIcon(button, item.icon)
        val padding = Dimens.dp(12)
        button.setPadding(padding, 0, padding, 0)
        // Segments are laid out in menu order, and updateCornerRadii relies on that order to round
        // the first and last ones.
        button.setOnClickListener(::onButtonClick)
        addView(button)
    }

    /**
     * Handles the click event for a button within the segmented button.
     *
     * @param view The view that was clicked.
     */
    private fun onButtonClick(view: View) {
        val isSelected = selectedItemIds.contains(view.id)
        // In single-choice mode, clicking the button that is already selected does nothing unless
        // singleChoiceToggle is set; in multi-choice mode every click toggles.
        if (!isSingleChoice || !isSelected || singleChoiceToggle) {
            setItemSelected(view.id, !isSelected)
        }
    }

    /** Updates the selection state of all buttons based on the current selectedItemIds. */
    private fun updateSelection() {
        for (i in 0 until childCount) {
            val button = getChildAt(i) as Button
            button.isSelected = selectedItemIds.contains(button.id)
        }
    }

    /**
     * Sets an icon to the provided Button.
     *
     * @param button the [Button] to add an icon to.
     * @param drawable the [Drawable] to set.
     */
    private fun setButtonIcon(button: Button, drawable: Drawable?) {
        if (drawable == null) {
            button.setCompoundDrawablesRelative(null, null, null, null)
        } else {
            // The bounds must be set explicitly because setCompoundDrawablesRelative uses the
            // drawable's current bounds; here that is a 16dp square.
            drawable.setBounds(0, 0, Dimens.dp(16), Dimens.dp(16))
            button.setCompoundDrawablesRelative(drawable, null, null, null)
            // The icon is tinted with the current textColor, so icons set before the XML colors
            // are read get the default white.
            val textTint = textColor
            button.setTextTint(textTint)
        }
    }

    /**
     * Updates corner radii for the specified shape based on its position within the layout.
     *
     * @param shape The shape to update.
     * @param index The index of the shape within the layout.
     * @param radius The radius to set for corners.
     */
    private fun updateCornerRadii(shape: MutableRoundRectShape, index: Int, radius: Float) {
        when (index) {
            0 -> if (childCount == 1) shape.setRadii(radius, radius, radius, radius, radius, radius, radius, radius) else shape.setRadii(radius, radius, 0f, 0f, 0f, 0f, radius, radius) /** Leftmost item has left corners rounded, a lone item has all corners rounded */
            // With a single child, index 0 matches first, so all four corners are rounded.
            childCount - 1 -> shape.setRadii(0f, 0f, radius, radius, radius, radius, 0f, 0f) /** Rightmost item has right corners rounded */
            else -> shape.setRadii(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f) /** Middle items have no rounded corners */
        }
    }

    /** Updates the ripple effect shapes for all buttons. */
    private fun updateRippleShapes() {
        val itemWidth = (measuredWidth - getTotalDividerWidth()) / childCount
        // Half the smaller of item width and height gives a pill-shaped end cap. Example: a
        // 48-high view with 100-wide items gives a 24 radius.
        val radius = min(itemWidth, measuredHeight) / 2f
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val rippleDrawable = (view.background as RippleDrawable)
            val background = rippleDrawable.getDrawable(0) as ShapeDrawable
            val backgroundShape = background.shape as MutableRoundRectShape
            updateCornerRadii(backgroundShape, i, radius)
            background.invalidateSelf()
            val mask = rippleDrawable.getDrawable(1) as ShapeDrawable
            val maskShape = mask.shape as MutableRoundRectShape
            updateCornerRadii(maskShape, i, radius)
            mask.invalidateSelf()
        }
    }

    /**
     * Sets the icon for a specific item identified by id.
     *
     * @param id The ID of the item to set the icon for.
     * @param drawable The drawable resource to set as the icon.
     */
    fun setItemIcon(id: Int, drawable: Drawable?) {
        // Unknown ids, and children that are not Buttons, are ignored silently.
        val button = children().firstOrNull { view -> view.id == id } as? Button
        if (button != null) {
            setButtonIcon(button, drawable)
        }
    }

    /**
     * Sets the selection state of a specific item identified by id.
     *
     * @param id The ID of the item to select/deselect.
     * @param selected Whether the item should be selected or deselected.
     */
    fun setItemSelected(id: Int, selected: Boolean) {
        val childrenById = children().associateBy { it.id }
        val deselectedIds = hashSetOf<Int>()
        // Before adding the new id in single-choice mode, every other selected id is removed
        // through the iterator, so the set is never modified while it is being looped over.
        if (selected && isSingleChoice) {
            val iterator = selectedItemIds.iterator()
            while (iterator.hasNext()) {
                val selectedItemId = iterator.next()
                if (selectedItemId != id) {
                    childrenById[selectedItemId]?.isSelected = false
                    iterator.remove()
                    deselectedIds.add(selectedItemId)
                }
            }
        }
        // Deselection callbacks fire before the selection callback for the new item, so listeners
        // never see two items selected at once.
        deselectedIds.forEach { deselectedId ->
            listener?.onSelectionChanged(deselectedId, false)
        }
        if (selected) {
            // add and remove return false when nothing changes, so reselecting an already selected
            // id or deselecting an unselected one fires no callback.
            if (selectedItemIds.add(id)) {
                children().firstOrNull { it.id == id }?.isSelected = true
                listener?.onSelectionChanged(id, true)
            }
        } else {
            if (selectedItemIds.remove(id)) {
                children().firstOrNull { it.id == id }?.isSelected = false
                listener?.onSelectionChanged(id, false)
            }
        }
    }

    /**
     * Custom drawing logic to draw borders and segments of the segmented button.
     *
     * @param canvas The canvas on which to draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The outline radius uses the whole view size, so the ends of the border follow the same
        // pill shape as the end segments.
        val radius = min(width, height) / 2f
        val strokeWidth = Dimens.dp(1).toFloat()
        val strokeOffset = strokeWidth / 2f
        val inset = Dimens.dp(4)
        val start = paddingLeft + strokeOffset
        val top = paddingTop + inset.toFloat()
        // Half the stroke is pulled in on each side so the 1dp outline is not clipped at the view
        // edge.
        val end = width - paddingRight - strokeOffset
        val bottom = height - inset.toFloat()
        canvas.drawRoundRect(start, top, end, bottom, radius, radius, paint)
        val itemWidth = (width - paddingLeft - paddingRight - getTotalDividerWidth()) / childCount
        for (i in 1 until childCount) {
            // Divider x for the gap before item i: one stroke per gap plus i item widths, offset
            // by one extra stroke. With a 1dp stroke and itemWidth 100, the line before item 1
            // sits about 102dp past the left padding.
            val x = (start - strokeOffset) + (itemWidth * i) + (strokeWidth * (i + 1))
            canvas.drawLine(x, top, x, bottom, paint)
        }
    }

    /**
     * Custom layout logic to position buttons and dividers within the segmented button.
     *
     * @param changed Whether the view's size has changed.
     * @param left The left position of the view.
     * @param top The top position of the view.
     * @param right The right position of the view.
     * @param bottom The bottom position of the view.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Subtracts childCount + 1 one-dp gaps (the outer edges plus the gaps between items)
        // before splitting the rest evenly. Integer division drops any leftover pixels at the
        // right edge.
        val contentWidth = measuredWidth - paddingLeft - paddingRight - getTotalDividerWidth()
        // Divides by childCount, so the view relies on the menu supplying at least one item; with
        // an empty menu this throws ArithmeticException.
        val itemWidth = contentWidth / childCount
        val strokeOffset = Dimens.dp(1)
        val contentTop = paddingTop + strokeOffset
        val contentBottom = measuredHeight - paddingBottom - strokeOffset
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            // Each child is shifted right by one stroke width per divider before it, so the 1dp
            // divider lines drawn in onDraw fall in the gaps between children. Example: at 1dp and
            // itemWidth 100, index 2 starts at paddingLeft + 3 + 200.
            val childLeft = paddingLeft + (strokeOffset * (index + 1)) + (index * itemWidth)
            val childRight = childLeft + itemWidth
            view.layout(childLeft, contentTop, childRight, contentBottom)
        }
    }

    /**
     * Custom measurement logic to measure buttons within the segmented button.
     *
     * @param widthMeasureSpec Horizontal space requirements as imposed by the parent.
     * @param heightMeasureSpec Vertical space requirements as imposed by the parent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each density step below zero shrinks the height by 4dp, clamped to -3..0, so the height
        // ranges from 48dp down to 36dp. Positive densities give the default 48dp.
        val viewHeight = Dimens.dp(48 + (density.toInt().clamp(-3, 0) * 4))
        // The child is 2dp shorter than the view, which leaves 1dp at top and bottom for the
        // outline stroke; onLayout's contentTop and contentBottom apply the same offset.
        val childHeight = viewHeight - Dimens.dp(2)
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val desiredWidth = when (widthMode) {
            MeasureSpec.AT_MOST -> {
                val viewWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
                // The AT_MOST cap per child is the available width minus the divider total,
                // divided by childCount, the same share used in the EXACTLY
                // branch. coerceAtLeast keeps a negative result out of makeMeasureSpec.
                val itemWidth = ((viewWidth - getTotalDividerWidth()) / childCount).coerceAtLeast(0)
                var desiredWidth = 0
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    measureChild(
                        view,
                        MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.AT_MOST),
                        childHeightMeasureSpec
                    )
                    desiredWidth += view.measuredWidth
                }
                desiredWidth += getTotalDividerWidth()
                // Wraps to the children's summed widths, but never wider than the width the parent
                // offers.
                min(desiredWidth, viewWidth)
            }
            MeasureSpec.EXACTLY -> {
                val viewWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
                val itemWidth = ((viewWidth - getTotalDividerWidth()) / childCount).coerceAtLeast(0)
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    measureChild(
                        view,
                        MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                        childHeightMeasureSpec
                    )
                }
                MeasureSpec.getSize(widthMeasureSpec)
            }
            else -> {
                val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
                var desiredWidth = 0
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    measureChild(
                        view,
                        MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.UNSPECIFIED),
                        childHeightMeasureSpec
                    )
                    desiredWidth += view.measuredWidth
                }
                desiredWidth += getTotalDividerWidth()
                desiredWidth
            }
        }
        setMeasuredDimension(desiredWidth, viewHeight)
        // Must run after setMeasuredDimension, because the corner radius comes from measuredWidth
        // and measuredHeight.
        updateRippleShapes()
    }

    /**
     * Calculates the total width of dividers between buttons.
     *
     * @return The total width of dividers between buttons.
     */
    private fun getTotalDividerWidth(): Int {
        return Dimens.dp(1) * (childCount + 1)
    }

    /** Custom property delegate for [textColor] to handle color changes. */
    private class TextColorProperty(initialValue: ColorStateList, private val button: SegmentedButton) :
        ObservableProperty<ColorStateList>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: ColorStateList, newValue: ColorStateList) {
            if (oldValue != newValue) {
                for (i in 0 until button.childCount) {
                    val view = button.getChildAt(i) as Button
                    view.setTextTint(newValue)
                    // Text and icon tint are updated together so icons follow text color changes.
                    view.setTextColor(newValue)
                }
            }
        }
    }

    /** Custom property delegate for [segmentColor] to handle segment tint changes. */
    private class RippleTintProperty(initialValue: ColorStateList, private val button: SegmentedButton) :
        ObservableProperty<ColorStateList>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: ColorStateList, newValue: ColorStateList) {
            if (oldValue != newValue) {
                for (i in 0 until button.childCount) {
                    val view = button.getChildAt(i)
                    ((view.background as RippleDrawable).getDrawable(0)).setTintList(newValue)
                }
            }
        }
    }

    /** Custom property delegate for [rippleColor] to handle ripple color changes. */
    private class RippleColorProperty(initialValue: ColorStateList, private val button: SegmentedButton) :
        ObservableProperty<ColorStateList>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: ColorStateList, newValue: ColorStateList) {
            if (oldValue != newValue) {
                for (i in 0 until button.childCount) {
                    val view = button.getChildAt(i)
                    (view.background as RippleDrawable).setColor(newValue)
                }
            }
        }
    }

    /** Custom property delegate for [isSingleChoice] that trims the selection when single-choice mode is enabled. */
    private class SingleChoiceProperty(initialValue: Boolean, private val button: SegmentedButton) :
        ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // Runs only when switching on single-choice mode with more than one selection; it
            // passes 1 to removeOldest and then resyncs each button's isSelected. No listener
            // callbacks fire here.
            if (oldValue != newValue && newValue && button.selectedItemIds.size > 1) {
                button.selectedItemIds.removeOldest(1)
                button.updateSelection()
            }
        }
    }

    companion object
}
