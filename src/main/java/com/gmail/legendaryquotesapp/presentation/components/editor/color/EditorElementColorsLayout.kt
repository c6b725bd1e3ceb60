/*
 * Lets the user pick a colour for an editor element from a six-column spinner grid. The grid holds
 * a "none" item, one item per default colour and a custom item at the end, which opens a panel for
 * editing solid colours or gradients. Choices go out through the delegate's selection listener as
 * ColorDescription values, or null for none. The last stored colours and positions are shared
 * state: the panel writes them, and reopening the custom item reads them to pick the panel mode.
 * The chosen value is also drawn as a gradient swatch at the spinner's end.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.color

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager

import app.AttributeIds
import app.ResourceIds
import app.android.dimension.DimensionUtils
import app.binding.gone
import app.binding.inflate
import app.binding.visible

import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.core.ui.color.ColorGradientDrawable
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.SpinnerBinder
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription
import com.gmail.legendaryquotesapp.ui.color.selectors.customization.ColorCustomization
import com.gmail.legendaryquotesapp.ui.color.selectors.customization.GradientColorsListener
import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder
import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.modules
import com.gmail.legendaryquotesapp.presentation.components.editor.color.ColorItem as EditorElementColorItemData
import com.skydoves.powerspinner.PowerSpinnerView

class EditorElementColorsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Colour ints from the resource array; each one becomes a solid spinner item, and buildItems
     * checks selections against them.
     */
    private val defaultTextColors = context.resources.getIntArray(R.array.editor_default_text_colors)

    val delegate: SpinnerBinder<ColorDescription, EditorElementColorItemData>

    /**
     * A single 24dp-square swatch drawable, reused by every updateSelection call instead of being
     * allocated per selection.
     */
    private val gradientDrawable = ColorGradientDrawable(
        DimensionUtils.dpToPx(24),
        DimensionUtils.dpToPx(24)
    )

    /**
     * The list last passed to the adapter; updateCustomItem uses its size to find the custom item
     * at the end.
     */
    private var items: List<EditorElementColorItemData> = listOf()

    /**
     * Last stored selection, null until storeSelection receives a non-null value.
     */
    private var colors: IntArray? = null
    private var positions: FloatArray? = null

    val selectionListener: ItemSelectionListener<ColorDescription>?
        get() = delegate.selectionListener

    init {
        inflate(R.layout.editor_element_layout_colors, attachToRoot = true)
        // Attribute index 0 turns gradient editing in the panel on or off and defaults to true;
        // the typed array must be recycled once read.
        context.obtainStyledAttributes(attrs, AttributeIds.EditorElementColorsLayout, defStyleAttr, 0).apply {
            val enableGradient = getBoolean(0, true)
            findViewById<ColorCustomization>(ResourceIds.color_customization).colorCustomizationEnableGradient = enableGradient
            recycle()
        }
        // The binder maps each spinner item to its ColorDescription for the selection listener.
        delegate = SpinnerBinder(findViewById<PowerSpinnerView>(ResourceIds.element_color_selection_spinner), { it.color })
        delegate.setup(ModularAdapter.configure(AdapterConfigurator), true)
        delegate.adapter.setItems(buildItems())

        // Lays the spinner popup out as a grid of six columns instead of a single list.
        findViewById<PowerSpinnerView>(ResourceIds.element_color_selection_spinner).getSpinnerRecyclerView().layoutManager = GridLayoutManager(context, 6)

        findViewById<PowerSpinnerView>(ResourceIds.element_color_selection_spinner).setOnSpinnerItemSelectedListener<EditorElementColorItemData> { _, _, _, newItem ->
            when {
                // Custom item: shows the panel and restores the stored value, but does not notify
                // the listener; only edits made in the panel do.
                newItem.isHighlighted -> {
                    findViewById<ColorCustomization>(ResourceIds.color_customization).visible()
                    // Mode 0 is used when nothing is stored or the stored value is solid. Because
                    // && binds tighter than ||, [red, red] with null positions gives mode 0, while
                    // the default gradient with positions [0.2, 1] gives mode 1.
                    colors.let { colors ->
                        if (colors == null || positions == null && colors.size <= 2 && colors[0] == colors[1]) {
                            findViewById<ColorCustomization>(ResourceIds.color_customization).setMode(0)
                        } else {
                            findViewById<ColorCustomization>(ResourceIds.color_customization).setMode(1)
                        }
                    }
                    colors?.let { colors ->
                        findViewById<ColorCustomization>(ResourceIds.color_customization).setColors(colors, positions)
                    }
                    updateSelection(newItem.color)
                    updateCustomItem(newItem.color)
                }
                // The none item reports null and removes the swatch; the stored colours are kept,
                // so hasSelection does not change.
                newItem.isDisabled -> {
                    selectionListener?.onItemSelected(null)
                    findViewById<ColorCustomization>(ResourceIds.color_customization).gone()
                    updateSelection(null)
                }
                else -> {
                    // A default colour is reported at once but not stored, so reopening the custom
                    // item still shows the panel's last value.
                    selectionListener?.onItemSelected(newItem.color)
                    findViewById<ColorCustomization>(ResourceIds.color_customization).gone()
                    updateSelection(newItem.color)
                }
            }
        }
        findViewById<ColorCustomization>(ResourceIds.color_customization).listener = object : GradientColorsListener {
            override fun onColorChanged(color: Int) {
                // A single colour is stored as two equal stops with no positions, the same shape
                // as the default items, so the mode check above reads it as solid.
                ColorDescription(intArrayOf(color, color), null).also { value ->
                    storeSelection(value)
                    // Panel edits are stored, reported and mirrored into the custom item, so the
                    // grid cell and the swatch stay in step.
                    updateSelection(value, notifyListener = true)
                    updateCustomItem(value)
                }
            }

            override fun onGradientChanged(colors: IntArray, positions: FloatArray?) {
                ColorDescription(colors, positions).also { value ->
                    storeSelection(value)
                    updateSelection(value, notifyListener = true)
                    updateCustomItem(value)
                }
            }
        }
        // Closing only hides the panel; the value already stored and reported is kept.
        findViewById<AppCompatImageView>(ResourceIds.color_customization_close).setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                findViewById<ColorCustomization>(ResourceIds.color_customization).gone()
            }
        })
    }

    fun setSelectionListener(value: ItemSelectionListener<ColorDescription>?) {
        delegate.selectionListener = value
    }

    fun isExpanded(): Boolean = findViewById<PowerSpinnerView>(ResourceIds.element_color_selection_spinner).isShowing

    /** A colour has been chosen (and stored) in this picker. */
    fun hasSelection(): Boolean = colors != null

    fun collapseIfExpanded(): Boolean {
        return delegate.collapseIfExpanded()
    }

    /**
     * Sets the value from outside without notifying the listener; rebuilding the items lets the
     * custom item show it when it is not a default.
     */
    fun setSelectedColor(value: ColorDescription?) {
        storeSelection(value)
        delegate.adapter.setItems(buildItems(value))
        updateSelection(value)
    }

    private fun defaultDescription(): ColorDescription {
        return ColorDescription(intArrayOf(Color.parseColor("#00fcff"), Color.parseColor("#4300ff")), floatArrayOf(0.2f, 1f))
    }

    /**
     * Null is ignored, so a stored value can be replaced but never cleared.
     */
    private fun storeSelection(value: ColorDescription?) {
        if (value != null) {
            colors = value.values
            positions = value.positions
        }
    }

    private fun buildItems(selectedColor: ColorDescription? = null): List<EditorElementColorItemData> {
        // Only the last value is compared. For a selected [x, c] where c is a default, this is
        // true, and the custom item falls back to defaultDescription. A null selection never
        // matches.
        val hasSelectedColor = defaultTextColors.any { it == selectedColor?.values?.last() }
        val colorItemLast = EditorElementColorItemData(ColorDescription(intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT), null), true, context.getString(R.string.editor_element_color_item_none), 0, false, true)
        val colorItemsDefault = defaultTextColors.map { color -> EditorElementColorItemData(ColorDescription(intArrayOf(color, color), null), false, null, 0, false, false) }
        // The custom item shows the selected color only when it is not one of the defaults
        val colorItemTransparent = EditorElementColorItemData(if (selectedColor != null && !hasSelectedColor) selectedColor else defaultDescription(), false, context.getString(R.string.editor_element_color_item_custom), R.drawable.ic_brush_white_24dp, true, false)
        // The order is none, then defaults, then custom; updateCustomItem expects the custom item
        // to be last.
        items = listOf(colorItemLast, *colorItemsDefault.toTypedArray(), colorItemTransparent)
        return items
    }

    private fun updateCustomItem(color: ColorDescription?) {
        (delegate.adapter.getItem(items.size - 1) as EditorElementColorItemData).apply {
            this.color = color ?: defaultDescription()
        }
        delegate.adapter.notifyItemChanged(items.size - 1)
    }

    private fun updateSelection(value: ColorDescription?, notifyListener: Boolean = false) {
        if (notifyListener) {
            selectionListener?.onItemSelected(value)
        }
        // A null value yields no drawable, which clears the end slot below.
        val gradient = value?.let { value ->
            gradientDrawable.apply {
                setGradient(value.values, value.positions)
            }
        }
        // The spinner's start drawable is kept and the swatch is placed at its end; relative
        // placement puts it on the left in right-to-left layouts.
        findViewById<AppCompatTextView>(ResourceIds.element_color_selection_spinner).setCompoundDrawablesRelativeWithIntrinsicBounds(
            findViewById<PowerSpinnerView>(ResourceIds.element_color_selection_spinner).getCompoundDrawables()[0], null, gradient, null
        )
    }

    /**
     * Registers ColorItemDelegate as the view delegate for ColorItem entries so the modular
     * adapter can render the grid.
     */
    private object AdapterConfigurator: (ConfigurationBuilder) -> Unit {
        override fun invoke(builder: ConfigurationBuilder) {
            builder.configureItemModules(object: (ItemModulesBuilder) -> Unit {
                override fun invoke(configurator: ItemModulesBuilder) {
                    configurator.modules.add(EditorElementColorItemData::class.java to ColorItemDelegate())
                }
            })
        }
    }
}
