/*
 * Binds a PowerSpinnerView to a modular adapter and keeps the spinner's rows and selection in step
 * with a typed list. setModules installs the adapter, and createDismissAction returns a closure
 * that closes the popup. createController returns a SpinnerItemController, which owns the current
 * list, the selected index and the caller's selection listener. It wraps each element with the
 * caller's mapper into a selectable row, submits the rows, then re-selects or clears on the
 * spinner. A pick in the popup goes through the spinner's listener into selectIndex, then on to
 * the caller's listener.
 */
package com.gmail.legendaryquotesapp.ui.spinner

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleOwner
import app.android.dimension.DimensionUtils
import app.spinner.spacing.SpinnerSpacingKt
import com.gmail.legendaryquotesapp.presentation.components.spinner.ModularSpinnerAdapter
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.SelectableItem
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.SelectableTextFactory
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule
import com.skydoves.powerspinner.PowerSpinnerView

class PowerSpinnerBinder(
    private val spinner: PowerSpinnerView,
) {
    /**
     * The defaults let a mapper override only what it needs: no title, typeface or icon, not
     * enabled, but highlighted and visible.
     */
    interface SpinnerItemData {
        val title: String? get() = null
        val typeface: Typeface? get() = null
        val icon: Drawable? get() = null
        val isEnabled: Boolean get() = false
        val isHighlighted: Boolean get() = true
        val isVisible: Boolean get() = true
    }

    @JvmOverloads
    fun setModules(
        modules: List<Pair<Class<*>, ItemModule<*>>> = listOf(SelectableItem::class.java to SelectableTextFactory()),
        spacing: Int = DimensionUtils.dpToPx(4)
    ) {
        val modularAdapter = ModularSpinnerAdapter(
            ModularAdapter
                .configure {
                    it.configureItemModules {
                        it.addItemModules(modules)
                    }
                },
            spinner
        )

        // A spacing of zero or less adds no gap between rows.
        if (spacing > 0) {
            SpinnerSpacingKt.addSpacingBetweenItems(spinner, spacing)
        }

        spinner.setSpinnerAdapter(modularAdapter)
    }

    fun createDismissAction(
        lifecycleOwner: LifecycleOwner? = null
    ): (() -> Boolean) {
        // Assigning here replaces any owner set earlier, and passing null clears it.
        spinner.lifecycleOwner = lifecycleOwner

        // Returns true only when it closed a showing popup, and false when there was nothing to
        // close.
        return {
            if (spinner.isShowing) {
                spinner.dismiss()
                true
            } else {
                false
            }
        }
    }

    fun <T> createController(
        initialData: List<T>,
        partialItemDataMapper: (T) -> SpinnerItemData,
    ): SpinnerItemController<T> = SpinnerItemController(
        spinner, initialData, partialItemDataMapper
    )

    class SpinnerItemController<T>(
        private val spinner: PowerSpinnerView,
        currentList: List<T>,
        private val itemMapper: (T) -> SpinnerItemData,
    ) {
        private var items = currentList
        // -1 means no selection; rebuildItems moves it to the last row that matched a request.
        private var selectedIndex = -1
        private var itemSelectedListener: ((T) -> Unit)? = null

        init {
            spinner.setOnSpinnerItemSelectedListener<Any> { _, _, index: Int, _ ->
                if (selectedIndex != index) {
                    selectIndex(index)
                    itemSelectedListener?.invoke(items[index])
                }
            }

            // The construction itself calls updateSpinner, so the spinner's recycler view must
            // already hold a ModularAdapter or the cast there throws. With selectedIndex still -1,
            // no row is marked and the spinner's selection is cleared.
            setItems(items)
        }

        fun selectItem(item: T) {
            // Matching is by equality, so every equal element is marked and selectedIndex ends at
            // the last one: for [a, b, a], selecting a gives 2. An item not in the list marks
            // nothing and leaves selectedIndex as it was, which updateSpinner then selects again.
            rebuildItems(requestedIndex = -1, requestedItem = item, ::updateSpinner)
        }

        // Selected through the spinner, as a pick is, so the listener sees the change and hands the
        // item on.
        fun selectFirstMatching(predicate: (T) -> Boolean) {
            // No match does nothing, and a match at the index already held is skipped by the
            // listener's guard.
            items.indexOfFirst(predicate).takeIf { it != -1 }?.let(spinner::selectItemByIndex)
        }

        fun selectIndex(index: Int) {
            rebuildItems(index, null, ::updateSpinner)
        }

        fun setSelectionListener(listener: (T) -> Unit) {
            itemSelectedListener = listener
        }

        fun setItems(list: List<T>) {
            items = list

            // Re-applies the previous index to the new list; if the list shrank past it, the
            // selection is cleared.
            if (selectedIndex >= list.size) selectedIndex = -1
            rebuildItems(selectedIndex, requestedItem = null, ::updateSpinner)
        }

        // Marks the entry matching the requested index or element as selected
        private fun rebuildItems(
            requestedIndex: Int,
            requestedItem: T?,
            applyItems: (List<Any>) -> Unit
        ) {
            val updated = items.mapIndexed { index, item ->
                val isSelectedIndex = requestedIndex != -1 && requestedIndex == index
                val isSelectedItem = requestedItem != null && requestedItem == item

                val isSelectedFinal = isSelectedIndex || isSelectedItem
                if (isSelectedFinal) {
                    selectedIndex = index
                }

                SelectableSpinnerItem(
                    isSelectedFinal,
                    item,
                    this,
                    requestedIndex,
                    requestedItem
                )
            }

            applyItems(updated)
        }

        private fun updateSpinner(list: List<Any>) {
            // Casts the spinner's recycler view adapter to ModularAdapter and submits the rows
            // there; the cast throws if that adapter is of another type.
            spinner.run {
                (getSpinnerRecyclerView().adapter as ModularAdapter).setItems(list)

                // Selection is applied to the spinner after the new list is submitted, so the
                // index refers to the position within the rebuilt list.
                if (this@SpinnerItemController.selectedIndex != -1) {
                    selectItemByIndex(this@SpinnerItemController.selectedIndex)
                } else {
                    clearSelectedItem()
                }
            }
        }

        private class SelectableSpinnerItem<T>(
            private val selected: Boolean,
            private val element: T,
            private val controller: SpinnerItemController<T>,
            index: Int,
            private val requested: T?
        ) : SelectableItem {

            /**
             * The mapper is called once for each of these six fields, so it runs six times per
             * element on every rebuild.
             */
            private val title = controller.itemMapper(element).title
            private val typeface = controller.itemMapper(element).typeface
            private val icon = controller.itemMapper(element).icon

            private val enabled: Boolean = controller.itemMapper(element).isEnabled
            private val highlighted: Boolean = controller.itemMapper(element).isHighlighted
            private val visible: Boolean = controller.itemMapper(element).isVisible

            /**
             * The check mark follows isVisible, and the accent colour below follows isEnabled.
             */
            override fun showsCheckMark(): Boolean = visible

            override fun usesAccentColor(): Boolean = enabled

            override fun highlightsText(): Boolean = highlighted

            /**
             * Uses the subtitle when the title is null, and an empty string when both are null.
             */
            override fun toString(): String =  title ?: subtitle ?: ""

            override fun isSelected() = selected
            override fun getTitle() = title
            override fun getSubtitle(): String? = SelectableItem.Defaults.defaultSubtitle(this)
            override fun getTypeface() = typeface
            override fun getIcon() = icon
        }
    }
}
