/*
 * Hosts the explore screen's list of trending quotes and search results, turning view-model state
 * and one-off effects into an adapter, popups, dialogs, snackbars and toasts. onViewCreated sets
 * up list spacing, a merged scroll and app-bar offset signal, and a disabled swipe-to-refresh.
 * onActivityCreated then subscribes to the view model's state and effects, draws the background
 * gradient and builds the changeset composer that feeds the list. Each change to the trend or
 * search collections rebuilds the ModularAdapter, whose hook events from list items come back into
 * this fragment and go on to the view model. Most contract overrides forward to the view model or
 * expose slices of the shared view-state stream, so they need onActivityCreated to have run first.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import h.d.a.m.image.ImageLoader
import app.quote.model.Quote
import app.navigation.AppNavigator as Navigator
import app.android.utils.ContextUtils
import app.android.utils.graphics.BitmapUtils
import app.android.utils.rx.toObservable as toFlowable
import app.view.extensions.goneIf
import app.profile.ui.ImageLoadHook
import app.profile.ui.ImageLoadHookData
import app.profile.ui.ImageLoadHookAdapter as ImageLoadHookKey
import app.base.ui.BaseFragment
import app.base.ui.getViewModel
import presentation.billing.DetailedBillingRequiredDialog
import app.presentation.dialog.dislike.DislikeQuoteConfig as DislikeQuoteArgs
import app.presentation.dialog.dislike.DislikeQuoteFragment
import app.modals.editnote.EditNoteModal
import app.quotes.list.ThemePopup
import app.ui.popup.PopupBuilder
import app.util.result.Result
import h.d.a.m.image.loadInto
import h.d.a.m.image.loadRoundedInto
import app.ui.snackbar.showSnackbarWithAction
import app.color.binding.applyThemeColors
import app.toast.ToastKt
import app.collections.changes.ObservableCollection
import app.android.dimension.dpToPx
import app.android.dimension.dpToPxFloat
import app.android.getColorCompat
import app.android.ActivityKt
import app.binding.recyclerview.RecyclerViewExtensionsKt
import app.binding.recyclerview.withLinearLayout
import app.rx.debouncedBuffer
import app.decor.SpacingDecoration
import app.decor.VerticalSpacing
import h.d.a.j.j.j.smoothscroll.StartSmoothScroller as TopItemScroller
import app.rx.statechange.asRxStateChanges as asStateChanges
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ExploreViewModel as ExploreQuotesViewModel
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ViewEffect as ExploreQuotesViewEffects
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKindTextKt
import com.gmail.legendaryquotesapp.core.lifecycle.Lifecycle_extensionsKt
import com.gmail.legendaryquotesapp.core.utils.recyclerview.special.ScrollToggleRecyclerView
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreContract
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreTab as ExploreItemSource
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreListView
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ExploreQuoteMoreActionsClickData
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ExploreQuoteMoreActionsClickAdapter as ExploreQuoteMoreActionsClickHook
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceContributionToggleHookAdapter as ResourceContributionToggleHook
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceContributionToggleHookData
import com.gmail.legendaryquotesapp.presentation.modules.search.history.view.HistoricQuoteViewHolder as HistoricQuoteViewBinder
import com.gmail.legendaryquotesapp.presentation.modules.search.history.view.HistoricQuoteViewHolderFactory as HistoricQuoteViewBinderFactory
import com.gmail.legendaryquotesapp.presentation.modules.trending.section.TrendingSectionDelegate as TrendingHeaderViewBinderFactory
import com.gmail.legendaryquotesapp.presentation.modules.trending.quote.TrendingQuoteViewHolder as TrendingQuoteViewBinder
import com.gmail.legendaryquotesapp.presentation.modules.trending.quote.TrendingQuoteDelegate as TrendingQuoteViewBinderFactory
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem as SearchSuggestion
import com.gmail.legendaryquotesapp.presentation.popup.explore.search.SelectedSearchResultsPopupViewController
import com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteAction
import com.gmail.legendaryquotesapp.presentation.popup.quote.actions.QuoteActionsPopupViewController
import com.gmail.legendaryquotesapp.presentation.screens.home.HomeScreenPage
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType
import com.gmail.legendaryquotesapp.usecase.trends.TrendType
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder
import com.gmail.maxim.glukhov16.scalableadapter.BooleanModularAdapter as BooleanHook
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter as ItemClickHook
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.BindingViewHolder as ModularViewHolder
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rx.replayingShare
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import top.defaults.drawabletoolbox.DrawableBuilder
import java.util.concurrent.TimeUnit

/**
 * Acts as the explore contract, the list view and the image-load hook at once, so both list items
 * and the parent screen reach the view model through this fragment.
 */
class ExploreQuotesFragment : BaseFragment(),
    ExploreContract,
    ExploreListView,
    ImageLoadHook {

    /**
     * Used only by loadQuoteImage; it is lateinit, so it has to be set before any item raises an
     * image-load hook.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * One instance serves every ShowDislikeDialog effect; its config is replaced before each show.
     */
    lateinit var dislikeQuoteDialog: DislikeQuoteFragment

    lateinit var editNoteModal: EditNoteModal

    lateinit var detailedBillingRequiredDialog: DetailedBillingRequiredDialog

    /**
     * The shared view-state stream, built in onActivityCreated. The observe* overrides and
     * observeScrollUpVisibility all map it, so calling them earlier throws because the property is
     * not yet initialized.
     */
    private lateinit var viewState: Observable<ExploreQuotesViewState>

    /**
     * Assigned in onViewCreated and read in onActivityCreated when the composer is built, which
     * relies on that lifecycle order.
     */
    private lateinit var itemOffsetsChangeNotification: Observable<Any>

    /**
     * Created in each onActivityCreated. updateTrendingList reads it, so it has to be assigned
     * before a state that changes the trend or search collections reaches onViewStateChanged.
     */
    private lateinit var quoteItemsChangesetCollectionComposer: QuoteItemsChangesetCollectionComposer

    /**
     * Hosts the more-actions menu; a Nothing effect dismisses it.
     */
    private lateinit var moreActionsController: ThemePopup

    /**
     * Resolved on first access, which happens in onViewCreated when the refresh listener is bound.
     */
    val viewModel: ExploreQuotesViewModel by lazy {
        getViewModel<ExploreQuotesViewModel>()
    }

    /**
     * Only the fact that it emitted matters: the value is typed Any and merged into the
     * item-offset signal. As a BehaviorSubject it also replays the latest offset to a new
     * subscriber.
     */
    private val scrollOffsetsSubject = BehaviorSubject.create<Any>()

    /**
     * Carries terms from ReplaceSearchTerm effects. As a PublishSubject it reaches only observers
     * subscribed at that moment, so a term emitted before observeSearchQuery is subscribed is not
     * delivered.
     */
    private val replaceSearchTerm = PublishSubject.create<String>()

    /**
     * Holds the latest gradient bitmap. The composer is created after the first bitmap is pushed
     * and still receives it, because the subject replays its latest value.
     */
    private val backgroundBitmapSubject = BehaviorSubject.create<Bitmap>()

    /**
     * Starts as false so the combineLatest in onActivityCreated can emit as soon as the first view
     * state arrives; later values come from BooleanHook events on list items.
     */
    private val isShuffleEnabledSubject = BehaviorSubject.createDefault(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater
        .inflate(R.layout.fragment_explore_quotes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup list decorations
        val listItemDecorationSpacing =
            resources.getDimensionPixelSize(R.dimen.quotes_list_item_decoration_spacing)
        val listItemDecorationSpacingHalf =
            resources.getDimensionPixelSize(R.dimen.quotes_list_item_decoration_spacing_half)

        with(requireView().findViewById<ScrollToggleRecyclerView>(R.id.trending_resources_list)) {
            withLinearLayout()
            addItemDecoration(SpacingDecoration(listItemDecorationSpacing, listItemDecorationSpacingHalf, listItemDecorationSpacing, listItemDecorationSpacingHalf).apply {
                addRule(VerticalSpacing(listItemDecorationSpacingHalf, listItemDecorationSpacingHalf))
            })
        }

        // emits whenever the on-screen offsets of the list items may have changed
        val currentOffsetNotification = Observable.merge<Any>(
            requireView().findViewById<ScrollToggleRecyclerView>(R.id.trending_resources_list)
                .scrollEvents().debouncedBuffer(),
            scrollOffsetsSubject.debouncedBuffer()
        ).startWith(Any())

        // Kept in a field rather than used here because its consumer, the composer, is only
        // created in onActivityCreated. startWith gives it one value before any scroll, so offsets
        // are computed for the first layout too.
        itemOffsetsChangeNotification = currentOffsetNotification

        // setup swipe-to-refresh
        with(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)) {
            // Stays off until updateRefreshState sees a Loading or Failure result; a Success
            // result turns it off again.
            isEnabled = false

            applyThemeColors()

            // The bound reference evaluates the lazy view model now, so the view model is created
            // at this point.
            setOnRefreshListener(viewModel::onRetryClick)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Loading is requested before the state and effect streams below are subscribed.
        viewModel.retryLoading()

        // bind to viewModel
        viewState = viewModel.getViewState()
            .toFlowable(viewLifecycleOwner)
            .replayingShare()

        // Pairs each state with its predecessor, so onViewStateChanged can skip the list rebuild
        // when neither collection changed.
        viewState.asStateChanges()
            .subscribe { onViewStateChanged(it.previous, it.now) }
            .addTo(disposables)

        // Emits only when trendsLCE or showSearchResults changes, or when the shuffle flag emits.
        // Other state changes are filtered out by the pair key, so updateRefreshState does not
        // repeat its snackbar or toast for them.
        Observables.combineLatest(
            viewState.distinctUntilChanged { state -> state.trendsLCE to state.showSearchResults },
            isShuffleEnabledSubject
        )
            .subscribe { (state, isEmpty) ->
                updateRefreshState(state.trendsLCE, state.showSearchResults, isEmpty)
            }.addTo(disposables)

        // Shared so the handler below and the composer see the same effect emissions without
        // subscribing upstream twice.
        val viewEffects = viewModel.getViewEffects()
            .toFlowable(viewLifecycleOwner)
            .replayingShare()

        viewEffects.subscribe(this::handleViewEffects)
            .addTo(disposables)

        // Publishes the first gradient before the composer exists; the BehaviorSubject hands it
        // over once the composer subscribes.
        updateBackgroundGradient()

        // Combines the state, effect, background and offset streams; updateTrendingList later asks
        // it for the combined item collection.
        quoteItemsChangesetCollectionComposer = QuoteItemsChangesetCollectionComposer(
            viewModel,
            viewState,
            viewEffects,
            backgroundBitmapSubject,
            itemOffsetsChangeNotification
        )

        moreActionsController = ThemePopup(requireActivity(), viewLifecycleOwner)
    }

    /**
     * The scroll-up button toggles shuffle in the view model.
     */
    override fun onScrollUpClick() {
        viewModel.toggleShuffle()
    }

    override fun onAppBarOffsetChanged(offset: Int) {
        // The app bar offset only serves as a signal that item offsets may have moved. It passes
        // through the same debounced buffer as scroll events.
        scrollOffsetsSubject.onNext(offset)
    }

    override fun openQuote(id: String) {
        viewModel.scrollToQuote(id)
    }

    override fun searchQuotes(term: String) {
        viewModel.onSearchTermChanged(term)
    }

    /**
     * Returns two string resource ids, author then category, not numeric positions.
     */
    override fun getTabPositions(): List<Int> = listOf(R.string.explore_quotes_search_term_author, R.string.explore_quotes_search_term_category)

    /**
     * Draws a two-colour linear gradient at 315 degrees, sized to the activity's full width and
     * height, and publishes it as a bitmap. It returns early when there is no context, which
     * leaves the previous bitmap in the subject.
     */
    private fun updateBackgroundGradient() {
        val context = context ?: return
        val linearGradient = DrawableBuilder()
            .rectangle()
            .gradient()
            .linearGradient()
            .angle(315)
            .gradientColors(
                context.getColorCompat(R.color.color_explore_quotes_gradient_start),
                context.getColorCompat(R.color.color_explore_quotes_gradient_end),
                null
            )
            .build()

        backgroundBitmapSubject.onNext(BitmapUtils.toBitmap(linearGradient, ActivityKt.width(requireActivity()), ActivityKt.height(requireActivity())))
    }

    /**
     * Replaces the list's adapter outright on every call. The composer merges trends and search
     * results into one observable collection, CollectionChangesBinder drives item changes from it,
     * and each item class maps to a binder: section header, trending quote or search result.
     * Afterwards, change animations are turned off when the animator is a SimpleItemAnimator.
     */
    private fun updateTrendingList(quoteTrends: TrendChangesState<Quote>, quoteBySearchResults: ObservableCollection<out List<Quote>>?) {
        val collectionChanges = quoteItemsChangesetCollectionComposer.composeQuoteItems(quoteTrends, quoteBySearchResults as ObservableCollection<List<Quote>>)
        requireView().findViewById<ScrollToggleRecyclerView>(R.id.trending_resources_list).adapter = ModularAdapter(ModularAdapter.configure { with(it) {
            configureItemModules { with(it) {
                itemModules.add(ListItemData.SectionItemData::class.java to TrendingHeaderViewBinderFactory())
                itemModules.add(ListItemData.QuoteItemData::class.java to TrendingQuoteViewBinderFactory())
                itemModules.add(ListItemData.QuoteSearchResultItemData::class.java to HistoricQuoteViewBinderFactory())
            } }
            // Trending quotes and search results use the hash of their quote id, sections use
            // their title resource id, and any other item uses its own hash. Each value is widened
            // to Long.
            setStableIdsFunction {
                when (val item = it as ListItemData) {
                    is ListItemData.QuoteItemData -> item.resource.id.hashCode()
                    is ListItemData.SectionItemData -> item.titleResId
                    is ListItemData.QuoteSearchResultItemData -> item.quote.id.hashCode()
                    else -> it.hashCode()
                }.toLong()
            }
            // Item views raise hook events that are dispatched by event class to these handlers;
            // each handler casts the payload to the data type its hook carries.
            configureHookListeners { with(it) {
                hookListeners[BooleanHook::class.java as Class<out HookEvent<Any>>] = { setShuffleEnabled(it as Boolean) }
                hookListeners[ImageLoadHookKey::class.java as Class<out HookEvent<Any>>] = { loadQuoteImage(it as ImageLoadHookData) }
                // More-actions clicks are passed to the view model as they are.
                hookListeners[ExploreQuoteMoreActionsClickHook::class.java as Class<out HookEvent<Any>>] = { onSearchSuggestionSelected(it as ExploreQuoteMoreActionsClickData) }
                // Every item click goes through onItemPositionChanged, which ignores section
                // headers.
                hookListeners[ItemClickHook::class.java as Class<out HookEvent<Any>>] = { onItemPositionChanged(it as ItemClickInfo) }
                // Contribution toggles go straight to the view model with the resource type, trend
                // type and resource id taken from the item.
                hookListeners[ResourceContributionToggleHook::class.java as Class<out HookEvent<Any>>] = {
                    (it as ResourceContributionToggleHookData).let { data -> viewModel.onTrendAction(data.resourceType, data.trendType, data.resourceId) }
                }
            } }
            setDiffSource(CollectionChangesBinder(collectionChanges as ObservableCollection<List<Any>>))
        } })

        (requireView().findViewById<ScrollToggleRecyclerView>(R.id.trending_resources_list).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    private fun onSearchSuggestionSelected(clickData: ExploreQuoteMoreActionsClickData) {
        viewModel.onMoreActionsClick(clickData)
    }

    /**
     * Looks the clicked item up by the holder's current adapter position and passes that index
     * along with the quote. Section items and entries that are not ListItemData produce no call.
     */
    private fun onItemPositionChanged(itemClickData: ItemClickInfo) {
        val adapter = requireView().findViewById<ScrollToggleRecyclerView>(R.id.trending_resources_list).adapter as ModularAdapter
        val index = itemClickData.viewHolder.adapterPosition
        val item = adapter.getItem(index)
        if (item !is ListItemData) {
            return
        }
        if (item is ListItemData.QuoteItemData) {
            viewModel.onQuoteClick(item.resource, index)
        } else if (item is ListItemData.QuoteSearchResultItemData) {
            viewModel.onQuoteClick(item.quote, index)
        }
    }

    private fun onViewStateChanged(previous: ExploreQuotesViewState?, state: ExploreQuotesViewState) {
        // Rebuilds only when the trend state or the search collection is not equal to the previous
        // one. On the first state, previous is null, so the comparison differs and the initial
        // list is built.
        if (state.quoteTrends != previous?.quoteTrends || state.quoteBySearchResults != previous?.quoteBySearchResults) {
            updateTrendingList(state.quoteTrends, state.quoteBySearchResults)
        }
    }

    /**
     * Handles each one-off effect; onVisibleRangeChanged also calls it directly.
     */
    private fun handleViewEffects(viewEffects: ExploreQuotesViewEffects) {
        when (viewEffects) {
            is ExploreQuotesViewEffects.ReplaceSearchTerm -> {
                replaceSearchTerm.onNext(viewEffects.newTerm)
            }
            is ExploreQuotesViewEffects.ScrollToPosition -> {
                // Smooth-scrolls with the start scroller under a 1,500 ms deadline. The
                // subscription is added to disposables so it ends with them.
                RecyclerViewExtensionsKt.smoothScrollToPositionWithDeadline(TopItemScroller(requireView().findViewById<ScrollToggleRecyclerView>(R.id.trending_resources_list)),
                    viewEffects.position, 1_500L, TimeUnit.MILLISECONDS, null)
                    .subscribe()
                    .addTo(disposables)
            }
            is ExploreQuotesViewEffects.ShowSortChangeResults -> {
                showSelectedSearchResultsPopup(viewEffects)
            }
            is ExploreQuotesViewEffects.ShowDislikeDialog -> {
                // The config is set before each show, with the second argument always false.
                dislikeQuoteDialog.setConfig(
                    DislikeQuoteArgs(viewEffects.quoteId, false, viewEffects.isAffectsDailyCollection)
                )
                showDialog(dislikeQuoteDialog, null, "explore.dialog.dislike")
            }
            is ExploreQuotesViewEffects.ShowQuoteScreen -> {
                // The effect's authorId fills showQuoteItemMessage's shareLink parameter and
                // reaches the navigator in that slot.
                showQuoteItemMessage(viewEffects.quoteId, viewEffects.authorId, viewEffects.position)
            }
            is ExploreQuotesViewEffects.ShowMoreActions -> {
                showQuoteActionsPopup(viewEffects)
            }
            is ExploreQuotesViewEffects.Nothing -> {
                moreActionsController.dismiss()
            }
            is ExploreQuotesViewEffects.ShowMembershipRequired -> {
                // The rationale is turned into localized description text; the sku is passed
                // through unchanged.
                showDialog(
                    detailedBillingRequiredDialog,
                    DetailedBillingRequiredDialog.createArgs(
                        PremiumFeatureKindTextKt.descriptionText(viewEffects.rationale, requireContext()),
                        viewEffects.sku
                    ),
                    "explore.dialog.billing"
                )
            }
            is ExploreQuotesViewEffects.ShowEditNote -> {
                showModal(editNoteModal, EditNoteModal.createBundle(viewEffects.noteId, HomeScreenPage.EXPLORE), "explore.modal.note")
            }
            is ExploreQuotesViewEffects.ShowQuoteSetAsCurrent -> {
                // When isSet is false the action text is 0, while onAction is still supplied; the
                // action opens the quote through the view model.
                requireView().showSnackbarWithAction(null, length = Snackbar.LENGTH_LONG,
                    message = if (viewEffects.isSet) R.string.explore_quotes_quote_set_as_current
                    else R.string.explore_quotes_quote_removed_as_current,
                    actionMessage = if (viewEffects.isSet) R.string.explore_quotes_quote_set_as_current_action else 0,
                    onAction = { viewModel.openQuote(viewEffects.quoteId) }
                )
            }
            is ExploreQuotesViewEffects.ShowQuoteLikeChange -> {
                ToastKt.showShortSuccessToast(requireContext(),
                    if (viewEffects.isLiked) R.string.explore_quotes_quote_liked
                    else R.string.explore_quotes_quote_unliked
                )
            }
            is ExploreQuotesViewEffects.ShareQuote -> {
                // ShareQuote and CopyToClipboard take the same steps: copy the quote text under a
                // label built from the author name, then show a success toast.
                val label = getString(R.string.misc_quote_text_clipboard_label, viewEffects.authorName)
                ContextUtils.copyToClipboard(requireContext(), label, viewEffects.quoteText)
                ToastKt.showShortSuccessToast(requireContext(), R.string.misc_added_to_clipboard_message)
            }
            is ExploreQuotesViewEffects.CopyToClipboard -> {
                ContextUtils.copyToClipboard(requireContext(), getString(R.string.misc_quote_text_clipboard_label, viewEffects.authorName), viewEffects.quoteText)
                ToastKt.showShortSuccessToast(requireContext(), R.string.misc_added_to_clipboard_message)
            }
        }
    }

    /**
     * Here isEmpty is the latest isShuffleEnabledSubject value, not a list size. Loading turns the
     * spinner on and enables refresh. Failure enables refresh and shows an indefinite retry
     * snackbar when isEmpty is true, otherwise a long error toast. Success disables refresh.
     * Example: Failure with isEmpty false shows only the toast and leaves pull-to-refresh on.
     */
    private fun updateRefreshState(searchResults: Result<*>, showSearchResults: Boolean, isEmpty: Boolean) {
        val showProgress = searchResults is Result.Loading
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = showProgress
        // At this point refresh is enabled only while loading; the Failure and Success branches
        // below override this.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = showProgress

        if (searchResults is Result.Failure) {
            // reenable refresh button
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = true
            if (isEmpty) {
                // show error snackbar
                requireView().findViewById<ScrollToggleRecyclerView>(R.id.trending_resources_list)
                    .showSnackbarWithAction(null, length = Snackbar.LENGTH_INDEFINITE,
                        message = R.string.explore_quotes_trending_loading_error,
                        actionMessage = R.string.explore_quotes_trending_loading_error_retry,
                        onAction = viewModel::onRetryClick
                    )
            } else {
                // show error toast
                ToastKt.showLongErrorToast(requireContext(), R.string.explore_quotes_trending_loading_error_non_empty)
            }
        } else if (searchResults is Result.Success) {
            // disable refresh button
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = false
        }

        // The no-results text shows only when search results are requested, have loaded
        // successfully and isEmpty is true. For example, Success with showSearchResults false
        // hides it.
        val showNoResults = showSearchResults && searchResults is Result.Success && isEmpty
        requireView().findViewById<AppCompatTextView>(R.id.no_results_text_view).goneIf(!showNoResults)
    }

    private fun setShuffleEnabled(isShuffleEnabled: Boolean) {
        isShuffleEnabledSubject.onNext(isShuffleEnabled)
    }

    /**
     * Drops the request when the target reference no longer yields an ImageView; otherwise the
     * rounded flag picks between the rounded and the plain loader.
     */
    private fun loadQuoteImage(imageLoadHookData: ImageLoadHookData) {
        val imageView = imageLoadHookData.target.get() as ImageView? ?: return

        if (imageLoadHookData.rounded) {
            imageLoader.loadRoundedInto(imageView, imageLoadHookData.source)
        } else {
            imageLoader.loadInto(imageView, imageLoadHookData.source)
        }
    }

    /**
     * Fetches the holder at the given position to collect shared-element views for the transition.
     * Binders other than the trending and historic quote binders contribute an empty array, so
     * navigation goes ahead without shared elements.
     */
    private fun showQuoteItemMessage(
        quoteId: String,
        shareLink: String,
        position: Int,
    ) {
        val viewHolder = requireView().findViewById<ScrollToggleRecyclerView>(R.id.trending_resources_list)
            .findViewHolderForAdapterPosition(position) as ModularViewHolder
        val viewBinder = viewHolder.viewBinder as ViewBinder<*>
        val sharedViews = when (viewBinder) {
            is TrendingQuoteViewBinder -> viewBinder.getSharedElements(position)
            is HistoricQuoteViewBinder -> viewBinder.getSharedElements(position)
            else -> emptyArray()
        }

        Navigator.openQuoteDetails(this, quoteId, shareLink, position, sharedViews)
    }

    private fun showSelectedSearchResultsPopup(viewEffects: ExploreQuotesViewEffects.ShowSortChangeResults) {
        // Example: a 1080 px screen, an effect x of 900 px and a 24 px margin give an offsetX of
        // 156, counted from the end edge because gravity is TOP or END. The y position is moved
        // down by the same margin.
        val margin = 12.dpToPx()
        val screenWidth = ActivityKt.width(requireActivity())
        // horizontal offset measured from the end edge of the screen
        val offsetX = screenWidth - viewEffects.x - margin
        // The controller gets the view model through a provider lambda instead of holding it.
        val popupViewController = SelectedSearchResultsPopupViewController { getViewModel<ExploreQuotesViewModel>() }

        PopupBuilder.create(requireView()) { with(it) {
            // Half the activity's width and height, for example 540 by 960 on a 1080 by 1920
            // screen.
            setSize((screenWidth * 0.5f).toInt() to (ActivityKt.height(requireActivity()) * 0.5f).toInt())
            setFocusable(true)
            setOutsideTouchable(true)
            setAnimationStyle(R.style.AppTheme_DialogAppearanceAnimation_Fade)
            setContent(popupViewController)
            setElevation(8.0f.dpToPxFloat())
            setBackground(ColorDrawable(requireContext().getColorCompat(R.color.color_primary)))
        } }.show(
            offsetX,
            viewEffects.y + margin,
            Gravity.TOP or Gravity.END, null,
            viewLifecycleOwner
        )
    }

    /**
     * Builds the menu from the effect's fields plus one live lookup. isSaved walks the current
     * state's contribution map for QUOTE, then FAVORITES, then this quote id, and counts any
     * missing level as not saved.
     */
    private fun showQuoteActionsPopup(viewEffects: ExploreQuotesViewEffects.ShowMoreActions) {
        val quote = viewEffects.quote
        val position = viewEffects.itemPosition
        val x = viewEffects.screenX
        val y = viewEffects.screenY
        val isCurrent = viewEffects.isPinned
        val isSaved = viewModel.getViewState().value?.trendsContribution?.get(TrendResourceType.QUOTE)?.get(TrendType.FAVORITES)?.get(quote.id) == true
        val isLiked = viewEffects.isLiked
        val source = viewEffects.type
        val quoteId = quote.id

        // Quotes from search get like-or-unlike and dislike first, so they show six actions. Other
        // sources show four: save or unsave, set or remove current, the note action and copy.
        moreActionsController.show(requireView(), x, y, QuoteActionsPopupViewController { with(it) {
            if (source == ExploreItemSource.SEARCH) {
                // Both branches send the same LIKES action and differ only in label. The same
                // holds for save and unsave, and for the current toggle, below.
                if (isLiked) {
                    add(QuoteAction.factory.removeLike {
                        viewModel.onTrendAction(TrendResourceType.QUOTE, TrendType.LIKES, quoteId, true)
                    })
                } else {
                    add(QuoteAction.factory.like {
                        viewModel.onTrendAction(TrendResourceType.QUOTE, TrendType.LIKES, quoteId, true)
                    })
                }
                add(QuoteAction.factory.dislike {
                    viewModel.onTrendAction(TrendResourceType.QUOTE, TrendType.DISLIKES, quoteId, true)
                })
            }
            if (isSaved) {
                add(QuoteAction.factory.unsave { viewModel.onTrendAction(TrendResourceType.QUOTE, TrendType.FAVORITES, quoteId, true) })
            } else {
                add(QuoteAction.factory.save { viewModel.onTrendAction(TrendResourceType.QUOTE, TrendType.FAVORITES, quoteId, true) })
            }
            if (isCurrent) {
                add(QuoteAction.factory.removeFromCurrent { viewModel.openQuote(quoteId, true) })
            } else {
                add(QuoteAction.factory.setAsCurrent { viewModel.openQuote(quoteId, true) })
            }
            // Shows edit or add depending on hasNote; both call onAddNoteClick with the quote id.
            add(if (viewEffects.hasNote()) QuoteAction.factory.noteEdit { viewModel.onAddNoteClick(quote.id) } else QuoteAction.factory.noteAdd { viewModel.onAddNoteClick(quote.id) })
            add(QuoteAction.factory.copy { viewModel.onCopyQuoteClick(quote) })
        } })
    }

    /**
     * Maps every state, so repeated values of the flag are emitted too.
     */
    override fun observeScrollUpVisibility(): Observable<Boolean> {
        return viewState.map { it.isShuffleEnabled }
    }

    /**
     * Removes the suggestion with this id through the view model.
     */
    override fun onSearchQuery(id: String) {
        viewModel.removeSuggestion(id)
    }

    /**
     * Deletes the historic search with this id.
     */
    override fun onSectionClicked(id: String) {
        viewModel.deleteHistoricSearch(id)
    }

    override fun getRecyclerView(): RecyclerView = requireView().findViewById<ScrollToggleRecyclerView>(R.id.trending_resources_list)

    /**
     * Turns the list's scrolling on or off to match the visibility flag.
     */
    override fun setScrollUpVisible(visible: Boolean) {
        requireView().findViewById<ScrollToggleRecyclerView>(R.id.trending_resources_list)
            .setScrollEnable(visible)
    }

    override fun onSearchSubmit(searchTerm: String) {
        viewModel.createHistoricSearch(searchTerm)
    }

    /**
     * The view model is marked visible only while search is inactive.
     */
    override fun setSearchActive(active: Boolean) {
        viewModel.setVisible(!active)
    }

    override fun onSearchResultSuggestionSelected(searchResultSuggestion: SearchSuggestion) {
        viewModel.onSearchSuggestionClick(searchResultSuggestion)
    }

    /**
     * Builds a ShowSortChangeResults effect from the range and handles it locally, which opens the
     * selected-results popup without going through the view model.
     */
    override fun onVisibleRangeChanged(first: Int, last: Int) {
        handleViewEffects(ExploreQuotesViewEffects.ShowSortChangeResults(first, last))
    }

    /**
     * Emits only when the suggestion sections differ from the last emission.
     */
    override fun observeSections(): Observable<List<ObservableCollection<out List<SearchSuggestion>>>> =
        viewState.map { it.searchSuggestions }.distinctUntilChanged()

    // starts mapping the state once the lifecycle first reaches RESUMED
    override fun observeSelectedSearchSuggestions(): Observable<Collection<SearchSuggestion>> =
        Lifecycle_extensionsKt.lifecycleChanges(lifecycle)
            .takeUntil(Predicate<Lifecycle.State> { it == Lifecycle.State.RESUMED })
            .filter { it == Lifecycle.State.RESUMED }
            .switchMap { viewState.map { it.selectedSearchSuggestion } }

    override fun reset() {
        viewModel.clearSearchResultSuggestions()
    }

    /**
     * hide() gives callers a read-only view, so they can observe terms but cannot push them into
     * the subject.
     */
    override fun observeSearchQuery(): Observable<String> = replaceSearchTerm.hide()

    /**
     * Delegates to onThemeChanged, so the theme is applied immediately.
     */
    override fun setLoadListener(listener: app.theming.DynamicTheme) = onThemeChanged(listener)

    /**
     * Redraws the gradient bitmap and recolors the refresh indicator. When there is no view, the
     * recolor is skipped.
     */
    override fun onThemeChanged(theme: app.theming.DynamicTheme) {
        updateBackgroundGradient()
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.applyThemeColors()
    }
}
