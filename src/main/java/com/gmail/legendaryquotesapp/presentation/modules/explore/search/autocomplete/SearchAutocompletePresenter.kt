/*
 * Feeds an autocomplete popup with search suggestions: the results of every active tab are merged
 * into one diff source for a modular RecyclerView adapter. The adapter's hook events show the
 * no-results text, pass a clicked suggestion to the registered click provider, or forward a
 * historic entry's String to the deletion callback. getView must run before onQuery, because query
 * handling and the no-results text both write to the inflated view. onViewHidden releases the
 * adapter and the observer, and onViewShown binds them again.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.search.autocomplete

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.binding.recyclerview.withLinearLayout
import app.collection.conditional.plus
import app.collections.changes.ConstantCollection
import app.collections.changes.ObservableCollection
import h.d.a.m.image.ImageLoader
import app.list.divider.DividerDecoration
import app.view.extensions.goneIf
import app.view.extensions.invisibleIf
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceIdAdapter
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem as SearchResultSuggestion
import com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.result.SearchResultItem
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.ObservableCollectionBinder
import com.gmail.maxim.glukhov16.scalableadapter.BooleanModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent
import com.otaliastudios.autocomplete.AutocompletePresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.android.synthetic.main.presenter_autocomplete_explore_search_results.view.*

class SearchAutocompletePresenter(
    context: Context,
    private val activeTabSearchResults: Observable<out List<ObservableCollection<out List<SearchResultSuggestion>>>>,
    private val applySearchTerm: (String) -> Unit,
    private val onDeleteHistoricSearchResultClicked: (String) -> Unit,
    private val imageLoader: ImageLoader
) : AutocompletePresenter<SearchResultSuggestion>(context) {

    // Built lazily on first access, so the search results stream is only bound once getView or
    // onViewShown touches the adapter.
    private val modularAdapter: ModularAdapter by lazy {
        ModularAdapter(ModularAdapter.configure { with(it) {
            configureItemModules { with(it) {
                // Every item of the suggestion type is rendered by the SearchResultItem module,
                // which receives the image loader.
                itemModules.add(SearchResultSuggestion::class.java to SearchResultItem(imageLoader))
            } }
            configureHookListeners { with(it) {
                // Hook listeners are keyed by the adapter class that raises the event; the cast
                // widens the key so the map accepts it, and each handler casts the event value to
                // the type it expects.
                hookListeners[BooleanModularAdapter::class.java as Class<out HookEvent<Any>>] = {
                    updateNoResultsText(it as Boolean)
                }
                hookListeners[ItemClickModularAdapter::class.java as Class<out HookEvent<Any>>] = {
                    handleSuggestionSelected(it as ItemClickInfo)
                }
                // The String received here is passed unchanged to the deletion callback.
                hookListeners[ResourceIdAdapter::class.java as Class<out HookEvent<Any>>] = {
                    onDeleteHistoricSearchResultClicked(it as String)
                }
            } }
            // Stable ids come from the id string's hash, so id "a" gives 97L; the cast throws if
            // an item of another type reaches the adapter.
            setStableIdsFunction { (it as SearchResultSuggestion).id.hashCode().toLong() }

            setDiffSource(
                ObservableCollectionBinder(
                    activeTabSearchResults.map {
                        // Each emission is a list of per-tab collections; folding from an empty
                        // constant collection joins them in order with the imported plus operator,
                        // so an empty list yields just the empty collection.
                        it.fold(initial = ConstantCollection<List<Any>>(listOf()) as ObservableCollection<List<Any>>) { acc, results ->
                            acc + results
                        }
                    }
                )
            )
        } })
    }
    // Starts true, so the no-results text stays hidden until a non-blank query arrives.
    private var emptyQuery: Boolean = true
    // Set only by getView; onQuery and updateNoResultsText throw if they run before it.
    private lateinit var resultsView: ViewGroup
    private var resultListener: AutocompletePresenter.ClickProvider<SearchResultSuggestion>? = null
    // Stays null until registerDataSetObserver runs; while it is null, showing and hiding skip the
    // observer step.
    private var itemObserver: RecyclerView.AdapterDataObserver? = null
    private var disposable: Disposable = Disposables.disposed()

    // Turns every RecyclerView change, whatever its range or payload, into a single onChanged
    // call, since a DataSetObserver only learns that the data changed.
    private inner class ObserverAdapter(private val root: DataSetObserver) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            root.onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            root.onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            root.onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            root.onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            root.onChanged()
        }
    }

    // Popup size: full width, height wrapping its content.
    override fun getPopupDimensions(): AutocompletePresenter.PopupDimensions {
        return AutocompletePresenter.PopupDimensions().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    // Inflates the results view on first use and reuses it afterwards.
    override fun getView(): ViewGroup {
        if (::resultsView.isInitialized) {
            return resultsView
        }
        resultsView = LayoutInflater.from(context).inflate(R.layout.presenter_autocomplete_explore_search_results, null, false) as ViewGroup
        resultsView.search_results_recycler_view.adapter = modularAdapter
        resultsView.search_results_recycler_view.withLinearLayout()
        // With no item animator, updates from the diff source appear at once.
        resultsView.search_results_recycler_view.itemAnimator = null
        resultsView.search_results_recycler_view.addItemDecoration(DividerDecoration(context, DividerItemDecoration.VERTICAL))

        return resultsView
    }

    // Receives the typed query.
    override fun onQuery(query: CharSequence?) {
        // A null query counts as empty, and surrounding whitespace is dropped, so "  tao " applies
        // "tao" and "   " marks the query empty.
        val trimmedQuery = (query?.toString() ?: "").trim()
        emptyQuery = trimmedQuery.isEmpty()
        applySearchTerm(trimmedQuery)
        // The default suggestions text shows only while the trimmed query is empty.
        resultsView.default_suggestions_text.goneIf(!emptyQuery)
    }

    override fun onViewHidden() {
        // Lets the adapter go while the popup is hidden; onViewShown reverses this.
        unsubscribe()
    }

    // Reattaches the data set observer to the adapter.
    override fun onViewShown() {
        // Registers only if an observer was passed in earlier; the adapter then takes up its
        // results again, which unsubscribe let go (released first, so that the subscription the
        // adapter made as it was built does not tell each change a second time).
        itemObserver?.apply(modularAdapter::registerAdapterDataObserver)
        modularAdapter.configuration.diffSource?.apply { release(); attachAdapter(modularAdapter) }
    }

    // Stores the listener that receives the chosen suggestion.
    override fun registerClickProvider(listener: AutocompletePresenter.ClickProvider<SearchResultSuggestion>?) {
        this.resultListener = listener
    }

    // Forwards adapter changes to the given data set observer.
    override fun registerDataSetObserver(observer: DataSetObserver?) {
        // A null observer throws here through the non-null assertion.
        itemObserver = ObserverAdapter(observer!!)
    }

    fun unsubscribe() {
        // Undoes onViewShown: the forwarding observer is dropped and the adapter is released.
        itemObserver?.apply(modularAdapter::unregisterAdapterDataObserver)
        modularAdapter.release()
        disposable.dispose()
    }

    private fun updateNoResultsText(noResults: Boolean) {
        // The no-results text is visible only when the adapter reports no results and the query is
        // non-empty; a blank query keeps it hidden either way.
        resultsView.no_search_results_text.invisibleIf(!noResults || emptyQuery)
    }

    private fun handleSuggestionSelected(result: ItemClickInfo) {
        // Looks up the clicked item by the view holder's current adapter position; with no click
        // provider registered, the selection goes nowhere.
        val suggestion = modularAdapter.getItem(result.viewHolder.adapterPosition) as SearchResultSuggestion
        resultListener?.click(suggestion)
    }
}
