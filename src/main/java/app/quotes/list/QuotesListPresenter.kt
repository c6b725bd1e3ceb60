/*
 * Builds and wires a quotes list screen. bind first creates a ModularAdapter whose diff source
 * maps each emitted quote collection to item data through the model, then attaches that adapter to
 * the recycler view with a linear layout and spacing. Adapter hook events route back into the
 * presenter: a Boolean event fades the content view in or out, item clicks look up the clicked
 * quote for the model's click handler, and more-actions clicks pass the quote, position and screen
 * coordinates to the model. The adapter field is set in setupAdapter, and later steps read it.
 */
package app.quotes.list

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.recyclerview.RecyclerViewExtensionsKt.withLinearLayout
import app.collection.conditional.TransformKt.transform
import app.collections.changes.ObservableCollection
import app.decor.SpacingDecoration
import app.decor.VerticalSpacing
import app.quote.model.Quote
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteItemSource as QuoteItemData
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteMoreActionsClickData
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteMoreActionsRelay
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.ObservableCollectionBinder
import com.gmail.maxim.glukhov16.scalableadapter.BooleanModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder
import com.gmail.maxim.glukhov16.scalableadapter.HookListenersBuilder
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule
import com.gmail.maxim.glukhov16.scalableadapter.LifecycleKt.registerLifecycle
import io.reactivex.Observable

class QuotesListPresenter(private val view: ListView, private val model: QuotesListModel)
{
	interface ListView
	{
		val contentView: View
		val recyclerView: RecyclerView
	}

	interface QuotesListModel
	{
		//quotes
		val quotesObservable: Observable<ObservableCollection<out List<Quote>>>
		fun transformQuote(item: Quote): QuoteItemData
		fun updateQuoteState(item: Quote, position: Int, x: Int, y: Int)

		val quoteClickHandler: (Quote, Int) -> Unit

		//hook listeners
		fun configureHooks(hookBuilder: HookListenersBuilder)
		{
		}

		//adapter
		val itemModule: ItemModule<out QuoteItemData>
	}

	/**
	 * Set only by setupAdapter; reading it before bind has run throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var adapter: ModularAdapter

	private fun fadeView(show: Boolean)
	{
		// Hiding cancels any running animation before setting alpha to 0, so an unfinished fade-in
		// cannot raise the alpha again afterwards.
		if (show) view.contentView.animate().alpha(1f).start() else view.contentView.run { animate().cancel(); alpha = 0f }
	}

	private fun setupAdapter(lifecycleOwner: LifecycleOwner)
	{
		// Every emitted collection is rewrapped with model.transformQuote applied to its quotes;
		// the cast to a List of item data is unchecked.
		val observableChangesetCollection = model.quotesObservable.map { transform(it, model::transformQuote) as ObservableCollection<List<QuoteItemData>> }

		adapter = ModularAdapter(ConfigurationBuilder().apply {
			//Adapter's building
			configureItemModules { val itemModules = it.itemModules
				//default module
				itemModules += Any::class.java to (model.itemModule as ItemModule<Any>)
			}
			configureHookListeners { val hookListeners = it.hookListeners as MutableMap<Class<*>, (Any) -> Unit>
				hookListeners[BooleanModularAdapter::class.java] = { fadeView(it as Boolean) }
				hookListeners[ItemClickModularAdapter::class.java] = { openQuote(it as ItemClickInfo) }
				hookListeners[QuoteMoreActionsRelay::class.java] = { updateQuote(it as QuoteMoreActionsClickData) }

				// Runs after the three built-in hook entries above are stored in the map.
				model.configureHooks(it)
			}
			setStableIdsFunction(ItemIdSelector)
			setDiffSource(ObservableCollectionBinder(observableChangesetCollection))
		}.build())
		registerLifecycle(adapter, lifecycleOwner)
	}

	private object ItemIdSelector : (Any) -> Long
	{
		// The stable id is the Int hash of the quote id, widened to Long, so distinct ids with
		// equal hashes share a stable id.
		override fun invoke(item: Any) = ((item as QuoteItemData).quote.id.hashCode()).toLong()
	}

	private fun setupRecyclerView()
	{
		val recyclerView = view.recyclerView
		withLinearLayout(recyclerView)

		val resources = recyclerView.resources
		val vSpacing = resources.getDimensionPixelSize(R.dimen.quotes_list_item_decoration_spacing)
		val vSpacingHalf = resources.getDimensionPixelSize(R.dimen.quotes_list_item_decoration_spacing_half)
		val spacingDeco = SpacingDecoration(vSpacing, vSpacingHalf, vSpacing, vSpacingHalf).apply { addRule(VerticalSpacing(vSpacingHalf, vSpacingHalf)) }
		recyclerView.addItemDecoration(spacingDeco)

		recyclerView.adapter = adapter
	}

	private fun openQuote(info: ItemClickInfo)
	{
		val position = info.viewHolder.adapterPosition
		// A click that lands while the holder has no adapter position is dropped, so getItem is
		// never called with NO_POSITION.
		if (position == RecyclerView.NO_POSITION) return
		val quote = (adapter.getItem(position) as QuoteItemData).quote
		model.quoteClickHandler(quote, position)
	}

	private fun updateQuote(data: QuoteMoreActionsClickData)
	{
		model.updateQuoteState(data.quote, data.itemPosition, data.screenX, data.screenY)
	}

	//life-cycle
	fun bind(lifecycleOwner: LifecycleOwner)
	{
		// setupAdapter must run first because setupRecyclerView reads the adapter field it
		// initializes.
		setupAdapter(lifecycleOwner)
		setupRecyclerView()
	}
}
