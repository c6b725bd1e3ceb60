/*
 * Connects the explore screen's search header to whichever tab fragment is active, and routes user
 * input to that tab as ExploreContract calls. Two streams follow the active tab through switchMap:
 * the tab's search sections, which feed the autocomplete presenter, and its selected suggestions,
 * which fill a horizontal chip list and set the collapsing header's height. subscribe() must run
 * once the views exist. It builds the autocomplete popup and the chip adapter, and it joins the
 * filter-text toggle with the keyboard state to switch search mode on and off. Every outgoing
 * action passes through withActiveTab, and the returned Disposable ends the stream subscriptions
 * and the presenter's subscription.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import arrow.core.None
import arrow.core.Option
import arrow.core.toOption
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem as SearchResultSuggestion
import com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected.ClearSearchResultClickHookData
import com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected.ClearSearchResultHookAdapter
import com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected.SearchResultClickHookData
import com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected.SearchResultHookAdapter
import com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected.SelectedSearchResultItem
import com.gmail.legendaryquotesapp.presentation.modules.explore.search.autocomplete.SearchAutocomplete
import com.gmail.legendaryquotesapp.presentation.modules.explore.search.autocomplete.SearchAutocompletePresenter
import com.gmail.legendaryquotesapp.ui.FilterTextLayout
import com.gmail.legendaryquotesapp.ui.filterTextToggles
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent
import com.gmail.maxim.glukhov16.scalableadapter.diff.ListDiffer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rx.replayingShare
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.preDraws
import app.android.dimension.dp
import app.android.getColorCompat
import app.android.obtainStyledColors
import app.binding.TabLayoutKt.getSelectedTab
import app.binding.gone
import app.binding.recyclerview.withHorizontalLinearLayout
import app.rx.filterType
import app.theme.ColorUtilsKt.readableTextColor
import app.collections.changes.ObservableCollection
import app.decor.SpacingDecoration
import h.d.a.m.image.ImageLoader
import app.view.extensions.goneIf
import height.animation.animateHeight
import app.util.booleans.BooleanSuppliers.alwaysTrue
import app.ui.rx.throttleClicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign

/**
 * orderedSections must be in the same order as the tabs of explore_content_tabs, because
 * withActiveTab indexes it by the selected tab's position.
 */
class ExploreSearchController(
    private val context: Context,
    private val view: View,
    private val orderedSections: List<ExploreSection>,
    private val keyboardOpenStateChanges: Observable<Boolean>,
    private val activeTabFragment: Observable<Fragment>,
    private val imageLoader: ImageLoader
) {

    /**
     * With switchMap, only the newest tab's sections are observed. A fragment that is not an
     * ExploreContract yields one empty list.
     */
    private val searchResults: Observable<out List<ObservableCollection<out List<SearchResultSuggestion>>>> =
        activeTabFragment.switchMap(SearchResultsMapper)

    /**
     * An ExploreContract tab gives Some of its collection, even when that collection is empty. Any
     * other fragment gives None. For None, orNull() is null, so the let block is skipped and both
     * icons keep their last visibility.
     */
    private val filterResults: Observable<Option<Collection<SearchResultSuggestion>>> =
        activeTabFragment.switchMap(FilterResultsMapper).doOnNext { option ->
            option.orNull()?.isEmpty()?.let { isEmpty ->
                view.findViewById<AppCompatImageView>(R.id.filter_results_icon).goneIf(isEmpty)
                view.findViewById<AppCompatImageView>(R.id.shuffle_results_icon).goneIf(isEmpty)
            }
        }

    /**
     * Holds the running header height animation so that a new target height can cancel it before
     * starting another.
     */
    private var animator: ValueAnimator? = null

    /**
     * Has two branches. An empty, non-null collection with the filter off hides the chips and the
     * hint and shrinks the header to 120dp. Any items, or the filter on, shows chips or the hint
     * and grows the header to 168dp. Example: an empty list with the filter on takes the second
     * branch, clears the chips, hides the wrapper, shows the hint and uses 168dp. A null
     * collection with the filter off matches neither branch and changes nothing.
     */
    private fun updateSearchResultsVisibility(
        collection: Collection<SearchResultSuggestion>?,
        isFilterEnabled: Boolean
    ) {
        // A null collection counts as not empty here.
        val empty = collection?.isEmpty() == true
        when {
            empty && !isFilterEnabled -> {
                val noSearchResultsLayout = view.findViewById<LinearLayout>(R.id.search_results_wrapper)
                noSearchResultsLayout.gone()

                view.findViewById<AppCompatTextView>(R.id.search_results_selection_hint).gone()

                val appBarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)

                val targetHeight = 120.dp

                // Comparing against the current height keeps repeated emissions from restarting an
                // animation that already reached the target.
                if (appBarLayout.layoutParams.height != targetHeight) {
                    animator?.cancel()
                    animator = appBarLayout.animateHeight(targetHeight).animateHeight()
                }
            }
            (collection?.any() == true || isFilterEnabled) -> {
                val recyclerView = view.findViewById<RecyclerView>(R.id.selected_search_terms)
                val modularAdapter = recyclerView.adapter as ModularAdapter

                // A null collection, as from None while the filter is on, clears the chip list.
                modularAdapter.setItems(collection?.toList() ?: emptyList<SearchResultSuggestion>())

                view.findViewById<LinearLayout>(R.id.search_results_wrapper).goneIf(empty)

                view.findViewById<AppCompatTextView>(R.id.search_results_selection_hint).goneIf(!empty)

                val appBarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)

                val targetHeight = 168.dp

                if (appBarLayout.layoutParams.height != targetHeight) {
                    animator?.cancel()
                    animator = appBarLayout.animateHeight(targetHeight).animateHeight()
                }
            }
        }
    }

    private fun dispatchSearchResultClicked(suggestion: SearchResultSuggestion) {
        withActiveTab(
            SearchResultClickAction(
                suggestion
            )
        )
    }

    private fun dispatchSearchTerm(term: String) {
        withActiveTab(
            SearchTermAction(
                term
            )
        )
    }

    /**
     * Resolves the tab from the TabLayout selection, not from the activeTabFragment stream. If no
     * tab is selected or its fragment is not an ExploreContract, the action is dropped without
     * notice.
     */
    private fun withActiveTab(action: (ExploreContract) -> Unit) {
        val tabs = view.findViewById<TabLayout>(R.id.explore_content_tabs)
        getSelectedTab(tabs)?.let {
            (orderedSections[it.position].fragment as? ExploreContract)?.let {
                action(it)
            }
        }
    }

    private fun dispatchRecentSearch(clickData: ClearSearchResultClickHookData) {
        withActiveTab(
            RecentSearchDispatchAction(
                clickData
            )
        )
    }

    private fun onDeleteHistoricSearchResult(term: String) {
        withActiveTab(
            HistoricDeleteAction(
                term
            )
        )
    }

    private fun dispatchSuggestion(clickData: SearchResultClickHookData) {
        withActiveTab(
            SuggestionDispatchAction(
                clickData
            )
        )
    }

    /**
     * Finds its views with findViewById, so the view hierarchy must already be inflated.
     */
    fun subscribe(): Disposable {
        val disposables = CompositeDisposable()
        val autocompletePresenter = SearchAutocompletePresenter(
            context = context,
            activeTabSearchResults = searchResults,
            applySearchTerm = { dispatchSearchTerm(it) },
            onDeleteHistoricSearchResultClicked = { onDeleteHistoricSearchResult(it) },
            imageLoader = imageLoader
        )
        val autocomplete = SearchAutocomplete(
            context,
            view.findViewById<FilterTextLayout>(R.id.contextual_search)
                .findViewById<AppCompatEditText>(R.id.filter_edit_text),
            autocompletePresenter,
            { dispatchSearchResultClicked(it) }
        ).build()
        // Emits only when the keyboard changes to closed. distinctUntilChanged makes repeated
        // false reports count once. replayingShare gives both subscribers below one upstream and
        // replays the last close to late subscribers.
        val shouldClose = keyboardOpenStateChanges
            .distinctUntilChanged()
            .filter(Functions.equalsWith(false))
            .replayingShare()

        // Because shouldClose replays its last value, this fires on each keyboard close and also
        // on each later tab change, passing the current field text to openQuote.
        disposables += Observables.combineLatest(
            activeTabFragment.filterType(ExploreContract::class.java),
            shouldClose
        )
            .subscribe { (tab, _) ->
                tab.openQuote(
                    view.findViewById<FilterTextLayout>(R.id.contextual_search)
                        .findViewById<AppCompatEditText>(R.id.filter_edit_text).text?.toString().orEmpty()
                )
            }

        // Every keyboard close also switches the filter field out of filter mode.
        disposables += shouldClose
            .subscribe {
                view.findViewById<FilterTextLayout>(R.id.contextual_search).setFilterEnable(false)
            }

        view.findViewById<FilterTextLayout>(R.id.contextual_search)
            .findViewById<AppCompatEditText>(R.id.filter_edit_text)
            .setHint(R.string.explore_search_hint)

        view.findViewById<RecyclerView>(R.id.selected_search_terms).withHorizontalLinearLayout()

        // Each chip gets 2dp on each side, so neighbouring chips are 4dp apart.
        view.findViewById<RecyclerView>(R.id.selected_search_terms).addItemDecoration(
            SpacingDecoration(
                android.graphics.Rect(2.dp, 0, 2.dp, 0)
            )
        )

        view.findViewById<RecyclerView>(R.id.selected_search_terms).adapter =
            ModularAdapter(ModularAdapter.configure { with(it) {
                configureItemModules { with(it) {
                    itemModules.add(
                        SearchResultSuggestion::class.java to SelectedSearchResultItem(
                            imageLoader
                        )
                    )
                } }
                configureHookListeners { with(it) {
                    // Each hook adapter class maps to a callback that casts the hook data and
                    // routes it back through this controller's dispatch methods.
                    hookListeners[ClearSearchResultHookAdapter::class.java as Class<out HookEvent<Any>>] = RecentSearchAction(
                        this@ExploreSearchController
                    )
                    hookListeners[SearchResultHookAdapter::class.java as Class<out HookEvent<Any>>] = SuggestionAction(
                        this@ExploreSearchController
                    )
                } }
                setDiffer(ListDiffer.create(
                    SearchResultDiffCallback()
                ))
            } })

        // True only while the filter toggle is on and the keyboard is open. For example, toggle on
        // with the keyboard closed gives false. Nothing emits until both sources have emitted
        // once. The side effects below run only because the stream is subscribed once, further
        // down.
        val toggleSearching = Observable.combineLatest(
            view.findViewById<FilterTextLayout>(R.id.contextual_search).filterTextToggles(),
            keyboardOpenStateChanges.distinctUntilChanged(),
            CombineToggleFunction
        )
            .doAfterNext { toggle ->

                if (toggle) {
                    val text = view.findViewById<FilterTextLayout>(R.id.contextual_search)
                        .findViewById<AppCompatEditText>(R.id.filter_edit_text)
                        .text?.toString().orEmpty()

                    // The popup opens with the current text, then the cursor moves to the end of
                    // that text.
                    autocomplete.showPopup(text)

                    view.findViewById<FilterTextLayout>(R.id.contextual_search)
                        .findViewById<AppCompatEditText>(R.id.filter_edit_text)
                        .setSelection(text.length)
                } else {
                    autocomplete.dismissPopup()
                }

                // The active tab learns the new search state. ToggleSearchAction also sets its
                // scroll-up visibility to the opposite value.
                withActiveTab(
                    ToggleSearchAction(
                        toggle
                    )
                )

                val appBarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
                val params = appBarLayout.layoutParams as AppBarLayout.LayoutParams

                // No scrolling while searching; otherwise scroll, exit until collapsed, enter always and snap.
                params.scrollFlags =
                    if (toggle)
                        AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                    else
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP

                // The new scroll flags take effect only after a layout pass.
                view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).requestLayout()
            }

        // Redraws the chips and header whenever either the selection or the search state changes.
        // Disposing the composite also unsubscribes the autocomplete presenter.
        disposables += Observables.combineLatest(filterResults, toggleSearching)
            .doOnDispose(CancelSearchRunnable(autocompletePresenter))
            .subscribe { (option, isFilterEnabled) ->
                updateSearchResultsVisibility(
                    collection = option.orNull(),
                    isFilterEnabled = isFilterEnabled
                )
            }

        view.findViewById<Chip>(R.id.clear_search_chip)
            .setOnClickListener {
                // A click on the chip resets the tab that is selected at click time.
                withActiveTab(ClearSearchAction)
            }
        // Writes every query string the active tab reports into the field. doAfterNext runs after
        // SetTextFunction, so the cursor goes to the end of the new text, and the length matches
        // the text just set.
        disposables += activeTabFragment.filterType(ExploreContract::class.java)
            .switchMap(ReplacedTermSelector)
            .doAfterNext {
                view.findViewById<FilterTextLayout>(R.id.contextual_search)
                    .findViewById<AppCompatEditText>(R.id.filter_edit_text)
                    .setSelection(it.length)
            }
            .subscribe(
                SetTextFunction(
                    view.findViewById<FilterTextLayout>(R.id.contextual_search)
                        .findViewById(R.id.filter_edit_text)
                )
            )
        // Sets the shuffle icon's tint from the tab's scroll-up visibility: the accent colour when
        // true, otherwise the adjusted primary text colour.
        disposables += activeTabFragment.filterType(ExploreContract::class.java)
            .switchMap(ShuffleEnabledSelector)
            .subscribe { enabled ->

                view.findViewById<AppCompatImageView>(R.id.shuffle_results_icon)
                    .setColorFilter(
                        context.getColorCompat(
                            if (enabled) {
                                R.color.color_accent
                            } else {
                                R.color.color_primary_text
                            }
                            // Off, the text colour is brought to read on the header, drawn in the theme's colorPrimary.
                        ).let { if (enabled) it else readableTextColor(it, context.obtainStyledColors(intArrayOf(R.attr.colorPrimary))[0]) }
                    )
            }

        // Clicks are handled only after the icon's first pre-draw, so the on-screen position read
        // below comes from a laid-out view. After that, each throttled click emits.
        disposables += Observables.combineLatest(
            view.findViewById<AppCompatImageView>(R.id.filter_results_icon)
                .preDraws(alwaysTrue())
                .firstElement().toObservable(),
            view.findViewById<AppCompatImageView>(R.id.filter_results_icon)
                .clicks().throttleClicks()
        )
            .subscribe {
                // getLocationOnScreen fills index 0 with x and index 1 with y.
                val location = IntArray(2)
                view.findViewById<AppCompatImageView>(R.id.filter_results_icon)
                    .getLocationOnScreen(location)

                withActiveTab(
                    LocationAction(
                        location
                    )
                )
            }
        disposables += view.findViewById<AppCompatImageView>(R.id.shuffle_results_icon)
            .clicks().throttleClicks()
            .subscribe {
                withActiveTab(ShuffleAction)
            }

        return disposables
    }

    /**
     * A fragment that is not an ExploreContract contributes no sections, so the autocomplete
     * presenter sees an empty list.
     */
    object SearchResultsMapper : Function<Fragment, Observable<out List<ObservableCollection<out List<SearchResultSuggestion>>>>> {
        override fun apply(it: Fragment): Observable<out List<ObservableCollection<out List<SearchResultSuggestion>>>> {
            return when (it) {
                is ExploreContract -> it.observeSections()
                else -> Observable.just(emptyList())
            }
        }
    }

    object FilterResultsMapper : Function<Fragment, Observable<out Option<Collection<SearchResultSuggestion>>>> {
        override fun apply(it: Fragment): Observable<out Option<Collection<SearchResultSuggestion>>> {
            return when (it) {
                is ExploreContract -> it.observeSelectedSearchSuggestions().map(
                    ToOptionFunction
                )
                else -> Observable.just(None)
            }
        }

        /**
         * toOption on a non-null collection always gives Some, so an empty selection is
         * Some(empty) rather than None.
         */
        object ToOptionFunction : Function<Collection<SearchResultSuggestion>, Option<Collection<SearchResultSuggestion>>> {
            override fun apply(t: Collection<SearchResultSuggestion>): Option<Collection<SearchResultSuggestion>> {
                return t.toOption()
            }
        }
    }

    class SearchResultClickAction(val item: SearchResultSuggestion) :
        Function1<ExploreContract, Unit> {
        override fun invoke(it: ExploreContract) {
            it.onSearchResultSuggestionSelected(
                item
            )
        }
    }

    class SearchTermAction(val term: String) :
        Function1<ExploreContract, Unit> {
        override fun invoke(it: ExploreContract) {
            it.searchQuotes(term)
        }
    }

    /**
     * Logical AND of the filter toggle and the keyboard-open state, for example true and false
     * gives false.
     */
    object CombineToggleFunction : BiFunction<Boolean, Boolean, Boolean> {
        override fun apply(t1: Boolean, t2: Boolean): Boolean {
            return t1 && t2
        }
    }

    /**
     * Replaces the field's whole text with each emitted value.
     */
    class SetTextFunction(val editText: AppCompatEditText) : Consumer<CharSequence> {
        override fun accept(t: CharSequence) {
            editText.setText(t)
        }
    }

    /**
     * Reuses the tab's scroll-up visibility as the shuffle icon's enabled state.
     */
    object ShuffleEnabledSelector : Function<ExploreContract, Observable<Boolean>> {
        override fun apply(it: ExploreContract): Observable<Boolean> {
            return it.observeScrollUpVisibility()
        }
    }

    /**
     * Passes the screen x and y of the filter icon to the tab.
     */
    class LocationAction(val location: IntArray) :
        Function1<ExploreContract, Unit> {
        override fun invoke(it: ExploreContract) {
            it.onVisibleRangeChanged(
                location[0], location[1]
            )
        }
    }

    object ShuffleAction : Function1<ExploreContract, Unit> {
        override fun invoke(it: ExploreContract) {
            it.onScrollUpClick()
        }
    }

    /**
     * The cast holds only while this callback stays registered for ClearSearchResultHookAdapter,
     * whose hook data it expects.
     */
    class RecentSearchAction(val controller: ExploreSearchController) : Function1<Any, Unit> {
        override fun invoke(hookData: Any) {
            controller.dispatchRecentSearch(hookData as ClearSearchResultClickHookData)
        }
    }

    /**
     * The cast holds only while this callback stays registered for SearchResultHookAdapter.
     */
    class SuggestionAction(val controller: ExploreSearchController) : Function1<Any, Unit> {
        override fun invoke(hookData: Any) {
            controller.dispatchSuggestion(hookData as SearchResultClickHookData)
        }
    }

    /**
     * Identity is the text and equality of contents is the id. For example, same text with a new
     * id is treated as the same chip with changed contents and is rebound rather than re-inserted.
     */
    class SearchResultDiffCallback : DiffUtil.ItemCallback<SearchResultSuggestion>() {
        override fun areItemsTheSame(oldItem: SearchResultSuggestion, newItem: SearchResultSuggestion): Boolean {
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: SearchResultSuggestion, newItem: SearchResultSuggestion): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * Search on hides the tab's scroll-up control, and search off shows it again.
     */
    class ToggleSearchAction(val value: Boolean) : Function1<ExploreContract, Unit> {
        override fun invoke(it: ExploreContract) {
            it.setScrollUpVisible(!value)
            it.setSearchActive(value)
        }
    }

    /**
     * Runs as the doOnDispose action, so the presenter is unsubscribed when the composite from
     * subscribe() is disposed.
     */
    class CancelSearchRunnable(val presenter: SearchAutocompletePresenter) : Action {
        override fun run() {
            presenter.unsubscribe()
        }
    }

    object ClearSearchAction : Function1<ExploreContract, Unit> {
        override fun invoke(it: ExploreContract) {
            it.reset()
        }
    }

    /**
     * Each query string from the active tab replaces the field's text through SetTextFunction.
     */
    object ReplacedTermSelector : Function<ExploreContract, Observable<String>> {
        override fun apply(it: ExploreContract): Observable<String> {
            return it.observeSearchQuery()
        }
    }

    /**
     * The clicked chip's id is sent to the tab as the search query.
     */
    class RecentSearchDispatchAction(val clickData: ClearSearchResultClickHookData) :
        Function1<ExploreContract, Unit> {
        override fun invoke(it: ExploreContract) {
            it.onSearchQuery(clickData.id)
        }
    }

    /**
     * The deleted history term is passed to the tab's onSectionClicked.
     */
    class HistoricDeleteAction(val term: String) :
        Function1<ExploreContract, Unit> {
        override fun invoke(it: ExploreContract) {
            it.onSectionClicked(term)
        }
    }

    /**
     * The clicked suggestion's id is submitted to the tab as a search.
     */
    class SuggestionDispatchAction(val clickData: SearchResultClickHookData) :
        Function1<ExploreContract, Unit> {
        override fun invoke(it: ExploreContract) {
            it.onSearchSubmit(clickData.id)
        }
    }
}
