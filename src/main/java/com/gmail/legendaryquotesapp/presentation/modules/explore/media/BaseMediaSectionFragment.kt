/*
 * Shows one paged list of media items for the explore screen, driven by a view model's state
 * stream and its one-off item events. Each state is compared with the previous one: a new
 * changeset rebuilds the adapter, while changes to the loading, refreshing and error fields each
 * update only their own part (a loader row, the refresh spinner, an error row or a snackbar). The
 * adapter's rows are the mapped media items followed by the loader and error items, and those two
 * tails are fed from BehaviorSubjects. Scrolling past 60% of the list requests the next page,
 * bouncing back from an over-scroll at the top refreshes, and regaining connectivity retries.
 * Subclasses supply the view model and media type, and may replace the layout manager, item
 * factory, decorations and view lookup.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arrow.core.None
import arrow.core.Some
import arrow.core.getOrElse
import arrow.core.toOption
import com.gmail.legendaryquotesapp.R
import app.collections.changes.BufferedCollection
import app.collection.conditional.extend
import app.collection.conditional.transform
import app.rx.subscribeActionConsumer
import app.binding.recyclerview.RecyclerViewExtensionsKt.calculateMaxScrollPercentage
import app.binding.recyclerview.setNestedScrollingEnabledCompat
import app.id.IdGenerator
import app.network.NetworkMonitor
import app.rx.statechange.asRxStateChanges
import app.ui.snackbar.showSnackbarWithAction
import app.color.binding.SwipeRefreshThemeKt.applyThemeColors
import h.d.a.m.image.ImageLoader
import h.d.a.m.image.loadBlurredInto
import h.d.a.m.image.loadInto
import app.media.model.MediaItem
import app.media.model.MediaType
import app.android.utils.rx.toObservable as asObservable
import com.gmail.legendaryquotesapp.presentation.modules.explore.ContentImageHook
import com.gmail.legendaryquotesapp.presentation.modules.explore.ContentImageHookData
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreListView
import com.gmail.legendaryquotesapp.presentation.screens.media.MediaCardActivity
import app.profile.ui.ImageLoadHook
import app.base.ui.BaseFragment
import app.list.error.ErrorItemData
import app.list.error.ErrorItemFactory
import app.list.loader.LoaderItem
import app.list.loader.LoaderItemFactory
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder
import com.gmail.maxim.glukhov16.scalableadapter.BindingViewHolder
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter as ItemClickEvent
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import me.everything.android.ui.overscroll.IOverScrollState
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import app.theming.DynamicTheme
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaListViewModel as MediaSectionViewModel
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.PagedState as MediaSectionViewState
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaItemEvent as MediaSectionViewEffects

/**
 * Besides showing the list, it acts as the refresh listener and as the ExploreListView that the
 * explore screen queries through getRecyclerView, shouldLoad and setLoadListener.
 */
abstract class BaseMediaSectionFragment : BaseFragment(),
        SwipeRefreshLayout.OnRefreshListener,
        ImageLoadHook, ExploreListView {
    /**
     * Holds either an empty list or a single LoaderItem.INSTANCE. Pushing a new value here is how
     * the loader row is shown or hidden at the end of the list without rebuilding the adapter.
     */
    private val loaderItemsSubject: BehaviorSubject<List<LoaderItem>> =
        BehaviorSubject.createDefault(emptyList())
    private val loaderItems: BufferedCollection<LoaderItem> =
        BufferedCollection(loaderItemsSubject, { _, _ -> false }, { _, _ -> false })
    private val errorItemsSubject: BehaviorSubject<List<ErrorItemData>> =
        BehaviorSubject.createDefault(emptyList())
    /**
     * Holds at most one ErrorItemData, pushed only for pagination errors and emptied by
     * clearError.
     */
    private val errorItems: BufferedCollection<ErrorItemData> =
        BufferedCollection(errorItemsSubject, { _, _ -> false }, { _, _ -> false })
    /**
     * Stored so the value set through updateNestedScrolling before the view exists can be applied
     * later in setupRecyclerView.
     */
    private var nestedScrollingEnabled = true
    /**
     * Only one snackbar is kept, so a new refresh error first dismisses the previous one.
     */
    private var snackbar: Snackbar? = null

    /**
     * Built on first access through the subclass's createViewModel, so subclasses must not touch
     * it before that method can return.
     */
    protected open val viewModel: MediaSectionViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): MediaSectionViewModel

    /**
     * Must be assigned before an image hook fires, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Must be assigned before onActivityCreated, because observeViewModel subscribes to it there.
     */
    lateinit var networkConnectivityHelper: NetworkMonitor

    override fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.media_recycler_view)

    override fun shouldLoad(): Boolean {
        // Returns true only when the current state holds a REFRESH error. A null state, no error
        // or a PAGINATION error gives false.
        val shouldLoad = viewModel.stateSource.value.toOption<MediaSectionViewState<MediaItem>>()
            .flatMap { it.error }
            .map { value -> value == MediaSectionViewState.RefreshType.REFRESH }
            .getOrElse { false }

        // The error is cleared on every call, whatever the result, so a second call right after a
        // true result returns false.
        viewModel.clearError()
        return shouldLoad
    }

    protected open fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(requireContext())

    protected open fun createMediaItemFactory(): MediaItemViewHolderFactory =
        DefaultMediaItemViewHolderFactory()

    protected open fun getItemDecorations(): List<RecyclerView.ItemDecoration> = emptyList()

    abstract fun getMediaType(): MediaType

    /**
     * Observation starts here, after onViewCreated has set up the recycler view, so the first
     * state can build an adapter on a configured list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    /**
     * Safe to call before the view exists: the nullable lookup skips the list, and the stored flag
     * is applied later in setupRecyclerView.
     */
    fun updateNestedScrolling(nestedScrollingEnabled: Boolean) {
        this.nestedScrollingEnabled = nestedScrollingEnabled
        view?.findViewById<RecyclerView?>(R.id.media_recycler_view)?.also { recyclerView ->
            recyclerView.setNestedScrollingEnabledCompat(nestedScrollingEnabled)
        }
    }

    /**
     * Returns null when the adapter is not a ModularAdapter or when the row at that position is
     * not a media item, such as the loader or error row.
     */
    private fun findMediaItemData(position: Int): MediaItemData? {
        val adapter = sectionViews.recyclerView.adapter as? ModularAdapter

        return adapter?.getItem(position) as? MediaItemData
    }

    /**
     * The adapter is released before super.onDestroyView, while the view that sectionViews looks
     * up through requireView is still available.
     */
    override fun onDestroyView() {
        (sectionViews.recyclerView.adapter as? ModularAdapter)?.release()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Each emission carries the previous and the current state, so handleStateChange can
        // update only the parts that changed.
        disposables.add(viewModel.stateSource.asObservable(viewLifecycleOwner)
            .asRxStateChanges()
            .subscribe {
                handleStateChange(it.previous, it.now)
            })

        disposables.add(viewModel.state.asObservable(viewLifecycleOwner)
            .subscribe(::handleViewEffects))

        // distinctUntilChanged plus the true filter retries once per change to connected. For
        // example, false, true, true, false, true gives two retries, and a first true also counts.
        val connectivityDisposable = networkConnectivityHelper.observeConnectivity()
            .distinctUntilChanged()
            .filter(Functions.equalsWith(true))
            .subscribeActionConsumer(viewModel::retry)
        disposables.add(connectivityDisposable)
    }

    private fun setupRecyclerView() {
        val itemDecorations = getItemDecorations()

        with(sectionViews.recyclerView) {
            itemDecorations.forEach { decoration -> addItemDecoration(decoration) }

            layoutManager = createLayoutManager()
        }

        applyThemeColors(sectionViews.swipeRefresh)
        sectionViews.swipeRefresh.also {
            it.setOnRefreshListener(this)
            // The swipe gesture stays off. The spinner is driven only by isRefreshing, and a user
            // refresh comes from the over-scroll listener below.
            it.setEnabled(false)
        }

        // Scroll events are ignored while a state is missing, loading, refreshing or holding a
        // pagination error. Otherwise a scroll fraction of at least 0.6 asks for the next page:
        // 0.65 triggers it, 0.5 does not.
        val reachMaxScroll = sectionViews.recyclerView
            .scrollEvents()
            .filter {
                val state = viewModel.stateSource.value
                state != null && !state.isLoading && state.error.orNull() != MediaSectionViewState.RefreshType.PAGINATION && !state.isRefreshing
            }
            .map { calculateMaxScrollPercentage(it.view) }
            .map { it >= 0.6f }
            .filter(Functions.equalsWith(true))

        // Every qualifying scroll event calls onLoadMore until the state turns to loading, so the
        // isLoading check above is what stops repeated requests.
        disposables.add(reachMaxScroll.subscribeActionConsumer(viewModel::onLoadMore))

        // With no item animator, the loader and error rows appear and disappear without change
        // animations.
        sectionViews.recyclerView.itemAnimator = null

        // Vertical over-scroll: a drag from the start edge (1) released into bounce-back (3) triggers a refresh
        OverScrollDecoratorHelper.setUpOverScroll(sectionViews.recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
            .setOverScrollStateListener { _, prevState, state ->
                when {
                    prevState == IOverScrollState.STATE_DRAG_START_SIDE && state == IOverScrollState.STATE_BOUNCE_BACK -> {
                        viewModel.onRefresh()
                    }
                }
            }

        // Applies a flag that updateNestedScrolling may have stored while the view did not exist
        // yet.
        sectionViews.recyclerView.setNestedScrollingEnabledCompat(nestedScrollingEnabled)
    }

    /**
     * On the first emission previousState is null, so the loader row and spinner are set
     * unconditionally, and the error is always either shown or cleared.
     */
    private fun handleStateChange(previousState: MediaSectionViewState<MediaItem>?, state: MediaSectionViewState<MediaItem>) {
        // Any new changeset replaces the whole adapter, not just its items.
        if (state.mediaChangeset != previousState?.mediaChangeset) {
            buildAdapter(state)
        }

        if (previousState == null || state.isLoading != previousState.isLoading) {
            loaderItemsSubject.onNext(if (state.isLoading) listOf(LoaderItem.INSTANCE) else emptyList())
        }

        if (previousState == null || state.isRefreshing != previousState.isRefreshing) {
            sectionViews.swipeRefresh.isRefreshing = state.isRefreshing
        }

        // Some shows the error for its refresh type. None removes the error row and dismisses the
        // snackbar.
        if (state.error != previousState?.error) {
            when (val error = state.error) {
                is Some -> showLoadingError(error.t)
                is None -> clearError()
            }
        }
    }

    private fun handleViewEffects(effect: MediaSectionViewEffects) {
        when (effect) {
            is MediaSectionViewEffects.ItemSelected -> startCardTransition(effect)
        }
    }

    private fun loadContentImage(cmd: ContentImageHookData) {
        // When a background target is given, it gets a blurred copy of the same image, with 30
        // passed as the blur argument.
        imageLoader.loadInto(cmd.target, cmd.url)

        cmd.backgroundTarget?.also { target ->
            imageLoader.loadBlurredInto(target, cmd.url, 30)
        }
    }

    private fun clearError() {
        errorItemsSubject.onNext(emptyList())
        snackbar?.dismiss()
    }

    /**
     * Dispatches by the item module that produced the clicked row. Clicks on loader rows fall
     * through and do nothing.
     */
    private fun handleItemClick(info: ItemClickInfo) {
        when (info.itemModule) {
            is MediaItemViewHolderFactory -> {
                // The id may be null if the row at that position is not a media item. The view
                // model still gets the position.
                val position = info.viewHolder.adapterPosition
                val mediaItem = findMediaItemData(position)
                viewModel.sendEvent(position, mediaItem?.id)
            }
            is ErrorItemFactory -> {
                // A tap on the pagination error row retries by requesting the next page again.
                viewModel.onLoadMore()
            }
        }
    }

    /**
     * The rows are ordered as mapped media items, then the loader items, then the error items, so
     * the loader and error rows always sit at the end.
     */
    private fun buildAdapter(state: MediaSectionViewState<MediaItem>) {
        val mediaItemsCollection = state.mediaChangeset
            .transform { each -> MediaItemMapper.toMediaItemData(each) }
            .extend(loaderItems)
            .extend(errorItems)

        val mediaItemViewHolderFactory = createMediaItemFactory()

        val adapterApi = ModularAdapter.configure { with(it) {
            configureItemModules { with(it) {
                itemModules.add(LoaderItem::class.java to LoaderItemFactory())
                itemModules.add(ErrorItemData::class.java to ErrorItemFactory())
                addItemModule(mediaItemViewHolderFactory, MediaItemData::class.java)
            } }

            configureHookListeners { with(it) {
                // Image requests from rows come back through this hook and are loaded by
                // loadContentImage.
                hookListeners.put(ContentImageHook::class.java as Class<out HookEvent<Any>>) {
                    loadContentImage(it as ContentImageHookData)
                }

                hookListeners.put(ItemClickEvent::class.java as Class<out HookEvent<Any>>) { event ->
                    handleItemClick(event as ItemClickInfo)
                }
            } }

            // The combined collection drives the adapter's updates, so later pushes into the
            // loader and error subjects reach the list through this binder.
            setDiffSource(CollectionChangesBinder(mediaItemsCollection))
        } }

        sectionViews.recyclerView.adapter = ModularAdapter(adapterApi)
    }

    /**
     * REFRESH errors are reported in a snackbar. PAGINATION errors become a tappable row at the
     * end of the list.
     */
    private fun showLoadingError(type: MediaSectionViewState.RefreshType) {
        when (type) {
            MediaSectionViewState.RefreshType.REFRESH -> {
                // The list counts as empty only when the current changeset's collection exists and
                // has no items. A missing state counts as not empty.
                val isEmpty = viewModel.stateSource.value?.mediaChangeset?.collection?.isEmpty() == true

                val errorMessage = when {
                    isEmpty -> R.string.explore_content_media_section_error_empty_message
                    else    -> R.string.explore_content_media_section_error_message
                }

                // On an empty list the snackbar stays until it is dismissed, because there is no
                // content behind it. Otherwise it is shown for the long duration.
                val snackbarLength = when {
                    isEmpty -> Snackbar.LENGTH_INDEFINITE
                    else    -> Snackbar.LENGTH_LONG
                }

                snackbar?.dismiss()
                snackbar = sectionViews.swipeRefresh.showSnackbarWithAction(
                    anchor = sectionViews.snackbarAnchor,
                    message = errorMessage,
                    length = snackbarLength,
                    actionMessage = R.string.explore_content_media_section_error_retry,
                    onAction = viewModel::retry
                )
            }
            // Replaces any earlier error row with a single new one, so repeated pagination
            // failures never stack rows.
            MediaSectionViewState.RefreshType.PAGINATION -> {
                val message = getString(R.string.list_error_item_text)
                errorItemsSubject.onNext(listOf(ErrorItemData(message)))
            }
        }
    }

    private fun startCardTransition(event: MediaSectionViewEffects.ItemSelected) {
        // The view holder is null when the row is not laid out, for example when it has scrolled
        // off screen. In that case no transition pairs are built.
        val viewHolder = sectionViews.recyclerView.findViewHolderForAdapterPosition(event.position)
        val itemView = (viewHolder as? BindingViewHolder)?.viewBinder as? MediaItemHolder
        val transitionPairs = itemView?.createTransitionPairs(event.position)
        val mediaItemId = findMediaItemData(event.position)?.id
        // Nothing is started unless the row both is a media item and provides shared-element
        // pairs.
        if (mediaItemId != null && transitionPairs != null) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), *transitionPairs)
            // Each launch takes a new request code from IdGenerator.INSTANCE.nextId().
            startActivityForResult(MediaCardActivity.createIntent(requireActivity(), mediaItemId, event.position, getMediaType()), IdGenerator.INSTANCE.nextId(), options.toBundle())
        }
    }

    /**
     * Re-themes the spinner only when a view exists, because sectionViews fails through
     * requireView otherwise.
     */
    override fun setLoadListener(theme: DynamicTheme) {
        if (view != null) {
            applyThemeColors(sectionViews.swipeRefresh)
        }
    }

    /**
     * Each access builds a new object, and each property runs findViewById again, so nothing is
     * cached. Every property throws IllegalStateException through requireView when there is no
     * view.
     */
    protected open val sectionViews: SectionViews
        get() = object : SectionViews {
            override val swipeRefresh: SwipeRefreshLayout
                get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!

            override val snackbarAnchor: View
                get() = requireView().findViewById<View>(R.id.snackbar_anchor_view)!!

            override val recyclerView: RecyclerView
                get() = requireView().findViewById<RecyclerView>(R.id.media_recycler_view)!!
        }

    /**
     * These are the three views the fragment needs from its layout. Subclasses can point them
     * elsewhere by overriding sectionViews.
     */
    interface SectionViews {
        val swipeRefresh: SwipeRefreshLayout
        val snackbarAnchor: View
        val recyclerView: RecyclerView
    }
}
