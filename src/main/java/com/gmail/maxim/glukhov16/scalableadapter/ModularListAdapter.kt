/*
 * Serves a list widget from an AdapterConfig that supplies items, type-to-ItemModule pairs, the
 * binders' environment and an optional id function. getView wraps each module's inflated layout in
 * a vertical LinearLayout row that may also hold a divider, stores a ModularViewHolder in its tag
 * and rebinds it on reuse. As a lifecycle observer, e attaches a change observer to the item
 * sources and A detaches them. Every RecyclerView change callback is relayed to the registered
 * DataSetObservers as a plain onChanged.
 */
package com.gmail.maxim.glukhov16.scalableadapter

import android.database.DataSetObserver
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import core.AdapterConfig
import core.ItemClickEvent
import core.ModularViewHolder
import delegate.PropertyDelegate
import modularity.ItemModule
import modularity.ViewBinder
import java.util.WeakHashMap

@Suppress("MemberVisibilityCanBePrivate")
class ModularListAdapter : ListAdapter, DefaultLifecycleObserver, Filterable {

	/**
	 * Filtering always reports a count of 1 and publishing does nothing, so filtering never
	 * changes the adapter's data.
	 */
	class SingleResultFilter : Filter() {

		private val results = FilterResults()

		override fun performFiltering(constraint: CharSequence?): FilterResults {
			results.count = 1
			return results
		}

		override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

		}
	}

	private var onItemClick: ((ItemClickEvent) -> Unit)? = null
	private var onItemLongClick: ((ItemClickEvent) -> Unit)? = null

	private val fallbackItems: MutableList<*> = mutableListOf<Any>()
	private val dataSetObservers = arrayListOf<DataSetObserver>()
	/**
	 * Position each row view was last bound at; the binder's position lambda reads it so a reused
	 * row reports its current position. Weak keys let discarded rows drop out.
	 */
	private val rowPositions = WeakHashMap<View, Int>()
	/**
	 * Stops e from attaching twice; A resets it.
	 */
	private var attached = false

	private lateinit var source: AdapterConfig

	var itemSpacing by PropertyDelegate(0)
	var dividerDrawable: Drawable? by PropertyDelegate(null)

	/**
	 * itemSource wins over typedItemSource; with neither yielding items, fallbackItems keeps
	 * getCount at 0.
	 */
	private fun currentItems(): List<*> {
		return source.itemSource()?.items()
			?: source.typedItemSource()?.items()
			?: fallbackItems
	}


	/**
	 * Clears attached so a later e can attach again.
	 */
	override fun A(owner: LifecycleOwner) {
		attached = false
		source.itemSource()?.detach()
		source.typedItemSource()?.detach()
	}

	override fun e(owner: LifecycleOwner) {
		if (attached) return
		attached = true

		// Each range callback collapses into a full onChanged, since DataSetObserver has no range
		// notifications.
		val observer = object : RecyclerView.AdapterDataObserver() {

			override fun onChanged() {
				dataSetObservers.forEach(DataSetObserver::onChanged)
			}

			override fun b(positionStart: Int, itemCount: Int) {
				dataSetObservers.forEach(DataSetObserver::onChanged)
			}

			override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
				dataSetObservers.forEach(DataSetObserver::onChanged)
			}

			override fun d(positionStart: Int, itemCount: Int) {
				dataSetObservers.forEach(DataSetObserver::onChanged)
			}

			override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
				dataSetObservers.forEach(DataSetObserver::onChanged)
			}

			override fun f(positionStart: Int, itemCount: Int) {
				dataSetObservers.forEach(DataSetObserver::onChanged)
			}
		}
		// The observer goes to R on this adapter, which is then attached to both item sources.
		PlaceholderAdapter().apply {
			R(observer)
			source.itemSource()?.attach(this)
			source.typedItemSource()?.attach(this)
		}
	}


	override fun areAllItemsEnabled() = true

	override fun isEmpty(): Boolean = currentItems().isEmpty()

	/**
	 * Null items fail requireNotNull with IllegalArgumentException.
	 */
	override fun getItem(position: Int): Any = requireNotNull(currentItems()[position])

	override fun getCount(): Int = currentItems().size

	/**
	 * Without an id provider every id is -1 and hasStableIds reports false.
	 */
	override fun getItemId(position: Int): Long = source.idProvider()?.invoke(getItem(position)) ?: -1L

	override fun hasStableIds(): Boolean = source.idProvider() != null

	/**
	 * One view type per module, matching the module index getItemViewType returns.
	 */
	override fun getViewTypeCount(): Int = source.modules().size

	override fun getItemViewType(position: Int): Int {
		// The index of the first module whose type matches is used as the view type, so
		// order decides matches for subtypes.
		return source.modules().indexOfFirst { it.first.isAssignableFrom(getItem(position).javaClass) }.takeIf { it >= 0 }
			?: throw IllegalArgumentException("Item module not provided for data type: ${getItem(position).javaClass}")
	}

	override fun isEnabled(position: Int): Boolean = true

	@Suppress("UNCHECKED_CAST")
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val viewType = getItemViewType(position)
		val itemModule = source.modules().elementAtOrNull(viewType)?.second ?: throw IllegalStateException("Unknown item itemModule.")
		// A row is built only without a convertView; its binder, listeners and holder are created
		// once and reused with the row.
		val view = convertView ?: let {
			LinearLayout(parent.context).apply {
				val itemView = LayoutInflater.from(this.context).inflate(itemModule.layoutId(), this, false).apply {
					// Copies only width and height, so other values from the inflated params, such
					// as margins, are dropped.
					layoutParams = LinearLayout.LayoutParams(layoutParams.width, layoutParams.height)
				}
				orientation = LinearLayout.VERTICAL
				addView(itemView)
				// The position lambda falls back to the creation position until rowPositions has
				// this row. relativeHeight sets the row height as a fraction of the parent's
				// measured height: 0.25 of 800 px gives 200 px.
				val viewBinder = (itemModule.createBinder(this) { rowPositions[this@apply] ?: position } as ViewBinder<Any>)
					.also { binder ->
						binder.relativeHeight?.let { viewHeightFactor ->
							layoutParams = AbsListView.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								(viewHeightFactor.toFloat() * parent.measuredHeight).toInt()
							)
							requestLayout()
						}
						binder.setEnvironment(source.environment())
					}
				val viewHolder = ModularViewHolder(this, viewBinder)
				// Listeners are installed only if a callback was set when the row was built, on
				// the binder's clickTarget or else the whole row.
				if (onItemClick != null) {
					(viewBinder.clickTarget() ?: this)
						.setOnClickListener { dispatchClick(this@ModularListAdapter, viewHolder, itemModule, it) }
				}
				if (onItemLongClick != null) {
					(viewBinder.clickTarget() ?: this)
						.setOnLongClickListener { dispatchLongClick(this@ModularListAdapter, viewHolder, itemModule, it) }
				}
				tag = viewHolder
			}
		}.apply {
			when (this) {
				is ViewGroup -> {
					when {
						// The second child slot holds the divider: added for every row but the
						// last when a drawable is set, removed otherwise, so a reused row matches
						// its new position.
						dividerDrawable != null && position < count - 1 -> {
							if (childCount == 1) {
								ImageView(context).apply {
									layoutParams = LinearLayout.LayoutParams(
										ViewGroup.LayoutParams.MATCH_PARENT,
										ViewGroup.LayoutParams.WRAP_CONTENT
									)
									setImageDrawable(dividerDrawable)
								}.let { addView(it) }
							}
						}
						childCount > 1 -> {
							removeViewAt(1)
						}
					}
					(children.firstOrNull()?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
						var topMargin = 0
						// Only rows before the last with nonzero itemSpacing get margins: half
						// above and half below beside a divider (9 gives 4 and 4), else the full
						// spacing below. Other rows keep their current margins.
						var bottomMargin = itemSpacing
						if (itemSpacing == 0 || position >= count - 1) return@let
						if (childCount > 1) {
							topMargin = itemSpacing / 2
							bottomMargin = itemSpacing / 2
						}
						layoutParams.setMargins(0, topMargin, 0, bottomMargin)
						requestLayout()
					}
				}
			}
		}
		// Stored before binding so the position lambda sees the new position.
		rowPositions[view] = position
		(view.tag as ModularViewHolder).apply {
			// A reused row is cleared before binding its new item.
			if (convertView != null) {
				this.binder().clear()
			}
			this.binder().bind(getItem(position))
		}
		return view
	}

	override fun getFilter(): Filter = SingleResultFilter()

	/**
	 * Null observers are ignored; adding one twice stores it twice, so it is notified twice.
	 */
	override fun registerDataSetObserver(observer: DataSetObserver?) {
		observer?.let { dataSetObservers.add(it) }
	}

	override fun unregisterDataSetObserver(observer: DataSetObserver?) {
		observer?.let { dataSetObservers.remove(it) }
	}

	companion object {
		private fun dispatchClick(adapter: ModularListAdapter, holder: ModularViewHolder, itemView: ItemModule<*>, view: View) {
			val itemHolder = ItemClickEvent(holder, itemView)
			adapter.onItemClick?.invoke(itemHolder)
		}

		/**
		 * Returns true, so the long click counts as consumed.
		 */
		private fun dispatchLongClick(adapter: ModularListAdapter, holder: ModularViewHolder, itemView: ItemModule<*>, view: View): Boolean {
			val itemHolder = ItemClickEvent(holder, itemView)
			adapter.onItemLongClick?.invoke(itemHolder)
			return true
		}
	}

	/**
	 * Adapter whose create, bind and count methods all throw UnsupportedOperationException; e only
	 * uses it to hand the change observer to the item sources.
	 */
	class PlaceholderAdapter : RecyclerView.Adapter<ModularViewHolder>() {
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModularViewHolder {
			throw UnsupportedOperationException()
		}

		override fun onBindViewHolder(holder: ModularViewHolder, position: Int) {
			throw UnsupportedOperationException()
		}

		override fun getItemCount(): Int {
			throw UnsupportedOperationException()
		}
	}
}
