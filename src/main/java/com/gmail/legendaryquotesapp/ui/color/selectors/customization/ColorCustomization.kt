/*
 * Builds a colour editor view that edits either one solid colour or the points of a gradient, and
 * reports the results through GradientColorsListener. The hue slider sets the palette's hue, and
 * the palette reports the colour it samples. applyColorToSelection adds the opacity slider's alpha
 * to that colour and writes it into colors, at index 0 in solid mode or at the selected point in
 * gradient mode. The hex field, the point list and the gradient adjustment view all read and write
 * the same colors, positions, opacity and selection index. mode must hold its new value before the
 * selection index changes, since the index observer branches on mode, and several updates are
 * posted so the palette and adapter have redrawn first.
 */
package com.gmail.legendaryquotesapp.ui.color.selectors.customization

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gmail.legendaryquotesapp.R
import app.theme.ColorUtilsKt
import app.decor.SpacingDecoration
import com.gmail.legendaryquotesapp.core.ui.color.ColorBlob
import com.gmail.legendaryquotesapp.core.ui.color.ColorSliderView
import com.gmail.legendaryquotesapp.core.ui.color.GradientAdjustment
import com.gmail.legendaryquotesapp.core.ui.color.ThreeColorGradientView
import app.android.dimension.DimensionUtils
import app.android.getColorCompat
import app.android.pageColor
import app.binding.gone
import app.binding.inflate
import app.binding.recyclerview.withHorizontalLinearLayout
import app.binding.visible
import com.gmail.legendaryquotesapp.common.extensions.primitives.toInt
import com.gmail.legendaryquotesapp.ui.color.selectors.customization.gradient.GradientColorItemData
import com.gmail.legendaryquotesapp.ui.color.selectors.customization.gradient.GradientColorItemDelegate
import com.gmail.legendaryquotesapp.widget.material.slider.patchOutsideTouches
import com.gmail.legendaryquotesapp.widget.material.slider.setSafeValue
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.diff.ListDiffer
import com.gmail.maxim.glukhov16.scalableadapter.diff.Differ
import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder
import com.gmail.maxim.glukhov16.scalableadapter.hookListeners
import com.gmail.maxim.glukhov16.scalableadapter.listeners
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import kotlin.math.min
import kotlin.properties.Delegates

class ColorCustomization @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttributes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttributes) {
    /**
     * Matches '#' plus exactly six or three hex digits; applyHexInput expands short forms before
     * matching, so "#f0a" reaches it as "#ff00aa", and eight-digit forms with alpha never pass.
     */
    private val hexColorRegex = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$".toRegex()

    /**
     * Reused buffer for Color.colorToHSV in showColor: hue in 0..360, saturation and value in
     * 0..1.
     */
    private val hsv = FloatArray(3)

    private var enableGradient = false
    /**
     * Last colour sampled by the palette, without the opacity slider's alpha; hex text updates and
     * opacity changes read it.
     */
    private var currentColor = 0
    /**
     * Receives onColorChanged in solid mode and onGradientChanged whenever the gradient's colours
     * or positions change.
     */
    var listener: GradientColorsListener? = null

    /**
     * Only shows or hides the two mode buttons; the current mode stays as it is.
     */
    var colorCustomizationEnableGradient: Boolean
        get() = enableGradient
        set(value) {
            enableGradient = value
            if (value) {
                findViewById<MaterialButton>(R.id.color_customization_mode_solid_text).visible()
                findViewById<MaterialButton>(R.id.color_customization_mode_gradient_text).visible()
            } else {
                findViewById<MaterialButton>(R.id.color_customization_mode_solid_text).gone()
                findViewById<MaterialButton>(R.id.color_customization_mode_gradient_text).gone()
            }
        }

    /**
     * Colour reported by the hue slider; it is only handed on to the palette.
     */
    private var lastPickedValue = 0
    /**
     * Set by a user move on the hue slider and cleared by the palette's next report, so the
     * palette pushes its resampled colour once.
     */
    private var sliderMovedByUser = false
    /**
     * Opacity as a fraction from 0 to 1, turned into alpha by applyColorToSelection.
     */
    private var opacity = 1f
    /**
     * Solid mode uses only index 0; in gradient mode each entry is a point, matched by index with
     * positions when positions is not null.
     */
    private var colors = intArrayOf(Color.BLACK, Color.WHITE)
    private var positions: FloatArray? = null
    private var opacityVisible = false

    /**
     * 0 is solid mode, 1 is gradient mode.
     */
    private var mode = 0
    /**
     * -1 means no point is selected. Each real change reruns updateSingleColorGroup, so mode must
     * already hold its new value when this is assigned.
     */
    private var selectedGradientColorIndex by Delegates.observable(-1) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            updateSingleColorGroup(newValue)
        }
    }

    /**
     * Tells the adapter to draw GradientColorItemData items with GradientColorItemDelegate.
     */
    private object GradientColorRegistrar : Function1<ItemModulesBuilder, Unit> {
        override fun invoke(builder: ItemModulesBuilder) {
            builder.itemModules.add(GradientColorItemData::class.java to GradientColorItemDelegate())
        }
    }


    private val gradientAdapter = ModularAdapter(ConfigurationBuilder().apply {
        configureItemModules(GradientColorRegistrar)
        setDiffer(ListDiffer(GradientColorDiffCallback()) as Differ<Any>)
        hookListeners {
            // A click on any point item requests its removal; removeGradientColor then ignores
            // points that are not removable.
            listeners[ItemClickModularAdapter::class.java] = { item ->
                removeGradientColor(item as ItemClickInfo)
            }
        }
    }.build())

    private fun removeGradientColor(info: ItemClickInfo) {
        val adapterPosition = info.viewHolder.adapterPosition
        val item = gradientAdapter.getItem(adapterPosition) as GradientColorItemData
        // Items are removable only while more than two colours exist, so the gradient never drops
        // below two points.
        if (!item.isRemovable) {
            return
        }
        // positions is filtered in step with colors, so both keep matching indices; null stays
        // null.
        positions = positions?.filterIndexed { index, _ -> index != adapterPosition }?.toFloatArray()
        colors = colors.filterIndexed { index, _ -> index != adapterPosition }.toIntArray()

        // Keeps the selection on the same point when an earlier one is removed, and otherwise
        // inside the shortened list. With null positions the index falls back to 0.
        selectedGradientColorIndex = if (adapterPosition < selectedGradientColorIndex) {
            selectedGradientColorIndex - 1
        } else {
            // Example: with four points, the selected index 3 and point 3 removed, positions now
            // has three entries, so the index becomes min(3, 2) = 2.
            min(selectedGradientColorIndex, positions?.let { it.size - 1 } ?: 0)
        }
        // The selected point, another one when the selected was removed, shows and keeps its own colour.
        updateSingleColorGroup(selectedGradientColorIndex)

        // The adjustment view gets the shortened arrays before the items are rebuilt.
        findViewById<GradientAdjustment>(R.id.gradient_adjustment)
            .setGradient(colors, positions)

        rebuildGradientItems()

        // Posted so the adapter has taken the rebuilt items before the selected item is looked up
        // and updated with its own colour: the palette samples the colour it shows only once drawn.
        post {
            applyColorToSelection(colors[selectedGradientColorIndex])
        }
    }

    private fun requestGradientFocus() {
        // Only a focused hex field needs it: the palette's focus scrolls the tool to the palette, moving a tapped mode away.
        if (!findViewById<AppCompatEditText>(R.id.color_edit_text).isFocused) return
        // Moving focus to the palette takes it from the hex field, so typed text stops being
        // applied and the listeners' hex updates are written again. The posted clearFocus then
        // leaves the palette unfocused.
        findViewById<ThreeColorGradientView>(R.id.color_square).requestFocus()
        post {
            findViewById<ThreeColorGradientView>(R.id.color_square)
                .clearFocus()
        }
    }

    /**
     * Rebuilds every item from colors; selectedGradientColorIndex must already be set, since it
     * decides which item is marked selected.
     */
    private fun rebuildGradientItems() {
        // With exactly two colours, no item offers removal.
        val isRemovable = colors.size > 2
        gradientAdapter.setItems(colors.mapIndexed { index, color ->
            GradientColorItemData(color, index == selectedGradientColorIndex, isRemovable)
        })
    }

    /**
     * Two items count as the same item when their colour values are equal, so two points that
     * share a colour are matched as one item.
     */
    private class GradientColorDiffCallback : DiffUtil.ItemCallback<GradientColorItemData>() {
        override fun areContentsTheSame(
            oldItem: GradientColorItemData,
            newItem: GradientColorItemData
        ): Boolean {
            // Content equality relies on the item's own equals.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: GradientColorItemData,
            newItem: GradientColorItemData
        ): Boolean {
            return oldItem.value == newItem.value
        }
    }

    init {
        opacityVisible = true
        // Inflation comes first because the attribute setter below looks up the mode buttons with
        // findViewById.
        inflate(R.layout.color_customization_layout, attachToRoot = true)

        context
            .obtainStyledAttributes(
                attrs,
                R.styleable.ColorCustomization,
                defStyleAttributes,
                0
            )
            .apply {
                // Styleable index 0 shows the mode buttons and index 1 shows the opacity controls;
                // both default to true.
                colorCustomizationEnableGradient = getBoolean(0, true)
                opacityVisible = getBoolean(1, true)
                updateOpacityVisibility()
            }.recycle()

        findViewById<ThreeColorGradientView>(R.id.color_square)
            .setColorSelectionListener { fromUser, hex ->
                currentColor = hex
                // A user touch clears the hex field's focus, so the hex text below follows the
                // palette.
                if (fromUser) {
                    findViewById<AppCompatEditText>(R.id.color_edit_text).clearFocus()
                }
                // While the field is focused the user is typing, so its text is left alone.
                if (!findViewById<AppCompatEditText>(R.id.color_edit_text).isFocused) {
                    updateHexText()
                }
                // Palette updates made in code are pushed out only when they follow a user move of
                // the hue slider.
                if (fromUser || sliderMovedByUser) {
                    sliderMovedByUser = false
                    applyColorToSelection(currentColor)
                }
            }

        findViewById<ColorSliderView>(R.id.vertical_seekbar)
            .setColorSelectionListener { fromUser, hex ->
                lastPickedValue = hex
                if (fromUser) {
                    findViewById<AppCompatEditText>(R.id.color_edit_text).clearFocus()
                }
                // The picked hue becomes the palette's colour at index 1.
                findViewById<ThreeColorGradientView>(R.id.color_square)
                    .setColorAt(1, lastPickedValue)
                // The hex text shows currentColor, the palette's last sample, and not the hue
                // itself.
                if (!findViewById<AppCompatEditText>(R.id.color_edit_text).isFocused) {
                    updateHexText()
                }
                if (fromUser) {
                    // The color is pushed out only for user input, so programmatic updates from
                    // showColor do not feed back into the selection; the palette pushes it once it
                    // has drawn the new hue and sampled its color.
                    sliderMovedByUser = true
                }
            }

        findViewById<Slider>(R.id.color_opacity_slider).patchOutsideTouches()
        findViewById<Slider>(R.id.color_opacity_slider)
            .addOnChangeListener { _, value, fromUser ->
                opacity = value / findViewById<Slider>(R.id.color_opacity_slider).valueTo
                findViewById<AppCompatTextView>(R.id.color_opacity_value).text =
                    context.getString(
                        R.string.color_customization_opacity_value,
                        value.toInt()
                    )
                if (!findViewById<AppCompatEditText>(R.id.color_edit_text).isFocused) {
                    updateHexText()
                }
                // Only user moves re-apply currentColor with the new alpha; value changes made in
                // code are not pushed.
                if (fromUser) {
                    applyColorToSelection(currentColor)
                }
            }

        findViewById<AppCompatEditText>(R.id.color_edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s == null) {
                        return
                    }

                    // Only text typed while the field is focused is applied. updateHexText writes
                    // only while the field is unfocused, so its own setText does not loop back
                    // here.
                    if (findViewById<AppCompatEditText>(R.id.color_edit_text)
                            .isFocused
                    ) {
                        applyHexInput(s.toString())
                    }
                }
            })

        findViewById<RecyclerView>(R.id.gradient_colors_recycler_view).apply {
            withHorizontalLinearLayout()
            adapter = gradientAdapter
            // With no item animator, the frequent notifyItemChanged calls redraw points without
            // change animations.
            itemAnimator = null
            addItemDecoration(SpacingDecoration(DimensionUtils.dp(4), 0, DimensionUtils.dp(4), 0))
        }

        // Appends a white point at position 1f.
        findViewById<ColorBlob>(R.id.add_point).setOnClickListener {
            // With null positions the array stays null and only colors grows.
            positions = positions?.plus(1f)
            colors = colors.plus(Color.WHITE)

            findViewById<GradientAdjustment>(R.id.gradient_adjustment)
                .setGradient(colors, positions)

            rebuildGradientItems()
            // Posted so the adapter already holds the new item. currentColor is then re-applied to
            // the selected point, whose index has not changed.
            post {
                applyColorToSelection(currentColor)
            }
        }

        findViewById<GradientAdjustment>(R.id.gradient_adjustment).apply {
            setOnGradientChanged { colors, positions ->
                this@ColorCustomization.colors = colors
                this@ColorCustomization.positions = positions
                listener?.onGradientChanged(colors, positions)
            }
            // Selecting a point in the adjustment view goes through the same path as a click in
            // the list.
            setOnSelectedGradientIndexChanged(this@ColorCustomization::onGradientColorItemClicked)
        }

        findViewById<MaterialButton>(R.id.color_customization_mode_solid_text).setOnClickListener {
            setMode(0)
        }

        findViewById<MaterialButton>(R.id.color_customization_mode_gradient_text).setOnClickListener {
            setMode(1)
        }
    }

    /**
     * Applies a hex color typed by the user. Accepts 6 digits without the leading '#' and the
     * short 3-digit form with or without it.
     * @param   input the input to be analyzed
     */
    private fun applyHexInput(input: String) {
        val containsHashtag = input.contains('#')
        // Example: "ff0000" becomes "#ff0000"; other lengths pass unchanged to the next step.
        val correctedInput = if (input.length == 6 && !containsHashtag) {
            "#$input"
        } else {
            input
        }

        // Short forms double each digit, so "f0a" and "#f0a" both become "#ff00aa". If the '#' is
        // not at the start, the offset lands on it and the regex rejects the result.
        val trulyCorrectedInput = if ((input.length == 3 && !containsHashtag) || (input.length == 4 && containsHashtag)) {
            val offset = if (containsHashtag) 1 else 0
            containsHashtag.toInt()
            val r = input[offset]
            val g = input[offset + 1]
            val b = input[offset + 2]
            "#$r$r$g$g$b$b"
        } else {
            correctedInput
        }

        // Any other text, such as a partly typed value, changes nothing.
        if (trulyCorrectedInput.matches(hexColorRegex)) {
            try {
                val newColor = Color.parseColor(trulyCorrectedInput)
                // A parsed six-digit colour has alpha 0xFF, so showColor sets the opacity to 1 and
                // the selection receives the colour fully opaque.
                showColor(newColor)
                applyColorToSelection(newColor)
            } catch (ex: Exception) {
                throw ex
            }
        }
    }

    private fun onGradientColorItemClicked(index: Int) {
        val oldIndex = selectedGradientColorIndex
        // Assigning the index first lets the observer show the point's colour. The items are then
        // edited in place and redrawn with notifyItemChanged instead of being rebuilt through the
        // differ.
        selectedGradientColorIndex = index

        if (oldIndex != -1) {
            (gradientAdapter.getItem(oldIndex) as GradientColorItemData).isSelected = false
            gradientAdapter.notifyItemChanged(oldIndex)
        }

        (gradientAdapter.getItem(selectedGradientColorIndex) as GradientColorItemData).also {
            // The item takes the point's current colour from colors, which the adjustment view may
            // have replaced.
            it.value = colors[selectedGradientColorIndex]
            it.isSelected = true
        }
        gradientAdapter.notifyItemChanged(selectedGradientColorIndex)
    }

    private fun updateOpacityVisibility() {
        if (!opacityVisible) {
            findViewById<AppCompatTextView>(R.id.color_opacity_value).gone()
            findViewById<Slider>(R.id.color_opacity_slider).gone()
        } else {
            findViewById<AppCompatTextView>(R.id.color_opacity_value).visible()
            findViewById<Slider>(R.id.color_opacity_slider).visible()
        }
    }

    /**
     * Solid mode always shows the single-colour controls; in gradient mode they are hidden while
     * no point is selected.
     */
    private fun updateSingleColorGroup(index: Int) {
        when {
            mode == 0 -> {
                findViewById<Group>(R.id.single_color_group).visible()
                updateOpacityVisibility()
            }
            index == -1 -> {
                findViewById<Group>(R.id.single_color_group).gone()
            }
            else -> {
                showColor(colors[index])
                findViewById<Group>(R.id.single_color_group).visible()
                updateOpacityVisibility()
            }
        }

        // Runs after every branch.
        requestGradientFocus()
    }

    /**
     * Assigns the color with opacity to the selected item (be it a solid color or a point on
     * the gradient).
     */
    private fun applyColorToSelection(color: Int) {
        // Example: an opacity of 0.5 gives 127, since toInt truncates 127.5. Any alpha already in
        // color is replaced.
        val alpha = (opacity * 255).toInt()
        val newColor = ColorUtils.setAlphaComponent(color, alpha)
        when (mode) {
            0 -> {
                // Written in place, so an array handed to setColors changes as well.
                colors[0] = newColor
                listener?.onColorChanged(newColor)
            }
            1 -> {
                if (selectedGradientColorIndex != -1) {
                    colors[selectedGradientColorIndex] = newColor

                    (gradientAdapter.getItem(selectedGradientColorIndex) as GradientColorItemData)
                        .also {
                            it.value = newColor
                        }
                    gradientAdapter.notifyItemChanged(selectedGradientColorIndex)

                    findViewById<GradientAdjustment>(R.id.gradient_adjustment).also {
                        it.setGradient(colors, positions)

                        // The listener receives positions read back from the adjustment view after
                        // setGradient. Modes other than 0 and 1 change nothing.
                        listener?.onGradientChanged(colors, it.positions)
                    }
                }
            }
        }
    }

    /**
     * Shows the color on the palette and its opacity on the opacity slider
     */
    private fun showColor(color: Int) {
        // Example: opaque pure red gives hue 0, saturation 1 and value 1, so the hue indicator
        // moves to 0 and the palette selection to (1, 0).
        Color.colorToHSV(color, hsv)

        findViewById<ColorSliderView>(R.id.vertical_seekbar)
            .setIndicatorProgress(hsv[0] / 360f)
        findViewById<ThreeColorGradientView>(R.id.color_square).also {
            it.updateSelection(hsv[1], 1f - hsv[2])
        }


        // Alpha byte to fraction: 0x80 gives 128/255 ≈ 0.502, and with a valueTo of 100 the slider
        // is set to 50.
        opacity = ((color shr 24) and 0xFF).toFloat() / 255
        val sliderOpacity =
            (opacity * findViewById<Slider>(R.id.color_opacity_slider).valueTo).toInt()
        findViewById<Slider>(R.id.color_opacity_slider).setSafeValue(
            sliderOpacity
        )
        findViewById<AppCompatTextView>(R.id.color_opacity_value).text =
            context.getString(R.string.color_customization_opacity_value, sliderOpacity)
    }

    /**
     * Sets the hex value of the color to the input
     */
    private fun updateHexText() {
        val hex = ColorUtilsKt.toHexString(currentColor)
        findViewById<AppCompatEditText>(R.id.color_edit_text).apply {
            setText(hex, TextView.BufferType.EDITABLE)
            // The cursor is placed at the end, so further typing appends.
            setSelection(hex.length)
        }
    }

    /**
     * Switches between the solid color mode (0) and the gradient mode (1)
     */
    fun setMode(newMode: Int) {
        // Stored before the index changes below, since the index observer reads mode.
        mode = newMode
        val selectedButton: MaterialButton
        val deselectedButton: MaterialButton
        when (mode) {
            1 -> {
                findViewById<Group>(R.id.gradient_group).visible()
                selectedButton = findViewById(R.id.color_customization_mode_gradient_text)
                deselectedButton = findViewById(R.id.color_customization_mode_solid_text)

                // When the index was not already 0, this shows point 0's colour through
                // updateSingleColorGroup.
                selectedGradientColorIndex = 0
                rebuildGradientItems()
                findViewById<GradientAdjustment>(R.id.gradient_adjustment)
                    .setGradient(colors, positions)
            }
            else -> {
                findViewById<Group>(R.id.gradient_group).gone()
                selectedButton = findViewById(R.id.color_customization_mode_solid_text)
                deselectedButton = findViewById(R.id.color_customization_mode_gradient_text)

                // Any mode other than 1 takes this branch.
                showColor(colors.first())
            }
        }
        // Each keeps its theme colour where it reads on the page, else its tone made readable there.
        selectedButton.setTextColor(ColorUtilsKt.readableTextColor(context.getColorCompat(R.color.color_accent), context.pageColor()))
        deselectedButton.setTextColor(ColorUtilsKt.readableTextColor(context.getColorCompat(R.color.color_primary_text), context.pageColor()))

        requestGradientFocus()
        // Posted until after redraw. In gradient mode this writes colors[0], with the current
        // opacity, back to the selected point 0; in solid mode it reports colors[0] through
        // onColorChanged.
        post {
            applyColorToSelection(colors[0])
        }
    }

    /**
     * Stores the given arrays themselves, not copies. colors must hold at least one entry, because
     * first() throws on an empty array.
     */
    fun setColors(colors: IntArray, positions: FloatArray?) {
        this.colors = colors
        this.positions = positions

        when (mode) {
            0 -> {
                showColor(colors.first())
            }
            1 -> {
                // Example: a selected index of 3 with two new colours becomes 1; an index of -1
                // stays -1, and the single-colour group is then hidden.
                selectedGradientColorIndex = min(selectedGradientColorIndex, colors.size - 1)
                rebuildGradientItems()
                findViewById<GradientAdjustment>(R.id.gradient_adjustment)
                    .setGradient(colors, positions)

                // The selection index is kept across new colors; it moves to the last point when
                // the new array is shorter.
                updateSingleColorGroup(selectedGradientColorIndex)
            }
        }
    }
}
