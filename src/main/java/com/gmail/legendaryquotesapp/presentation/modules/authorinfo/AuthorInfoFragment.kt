/*
 * Shows one author-information page of the quote screen as a sectioned list: quote details,
 * related categories, more quotes by the same author and suggested quotes. In onCreate it
 * subscribes to the shared QuoteInfoViewModel and picks the AuthorInfoPage at the page position
 * stored in the arguments. Each new page rebuilds the adapter from observable collections joined
 * with extend, so sections follow their data. In onViewCreated the list's scroll offset and scroll
 * progress are turned into toolbar colours, text and image transition values on the canvas, and a
 * snap when scrolling stops. View effects from the view model scroll the list or remove canvas
 * transitions. bindPageInfo reads the lateinit section headers set in setupViews, so a page must
 * only arrive after the view has been set up.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteMoreActionsRelay as QuoteActionsHook
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteMoreActionsClickData as QuoteActionsRequest
import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.QuoteDetailsCallbacks
import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.relatedcategory.RelatedCategoryItemData
import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.relatedcategory.RelatedCategoryViewHolderFactory
import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.quoteinfo.QuoteDetailsItemData
import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.quoteinfo.QuoteDetailsViewHolderFactory
import com.gmail.legendaryquotesapp.presentation.modules.quote.sections.header.QuoteInfoSectionTitleItemData as QuoteDetailsItemSectionTitle
import com.gmail.legendaryquotesapp.presentation.modules.quote.sections.header.QuoteInfoSectionTitleDelegate
import com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested.QuoteInfoItemData
import com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested.QuoteInfoItemDelegate
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoPage
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteAction as QuoteInfoViewEffects
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoViewModel
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoViewState
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteListView
import com.gmail.legendaryquotesapp.ui.DynamicTransitionCanvas
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter as ItemClickHook
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.jakewharton.rx.replayingShare
import com.jakewharton.rxbinding3.view.clicks
import h.d.a.m.image.ImageLoader
import app.quote.model.Quote
import app.android.utils.rx.toFlowable
import app.base.ui.BaseFragment
import app.ui.rx.throttleClicks
import app.android.dimension.DimensionUtils.dpToPx
import app.android.dimension.DimensionUtils.dpToPxFloat
import app.android.getColorCompat
import app.theme.ColorUtilsKt.readableTextColor
import core.quotes.base.utils.android.extensions.statusBarHeight
import core.quotes.base.utils.android.extensions.toolbarHeight
import app.binding.locationOnScreen
import core.quotes.base.utils.android.extensions.views.recycler.applyDefaultSettings
import core.quotes.base.utils.android.extensions.views.recycler.scrollOffsetChanges
import core.quotes.base.utils.android.extensions.views.recycler.scrollProgressPastPosition
import core.quotes.base.utils.android.extensions.views.recycler.scrollStateChanges
import core.quotes.base.utils.android.extensions.views.setImageTint
import app.text.MathUtils.clamp
import io.reactivex.BackpressureStrategy
import app.collections.changes.ObservableCollection
import app.collections.changes.SimpleCollection
import app.collections.changes.ConstantCollection
import app.collection.conditional.ExtendKt.extend
import core.quotes.base.utils.collections.operators.showConditionally
import app.collection.conditional.TransformKt.transform
import app.decor.SpacingDecoration
import app.decor.adapter.Consumer as OnHeaderClickListener
import app.decor.adapter.StickyHeaderDecoration
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder
import com.gmail.maxim.glukhov16.scalableadapter.itemModules
import com.gmail.maxim.glukhov16.scalableadapter.hookListeners
import com.gmail.maxim.glukhov16.scalableadapter.modules
import com.gmail.maxim.glukhov16.scalableadapter.listeners
import kotlin.math.min

/**
 * Acts as the callback target for the details and quote view holders, which call the overrides
 * below; each override forwards to the view model. It also exposes the section list through
 * QuoteListView.
 */
class AuthorInfoFragment : BaseFragment(), QuoteDetailsCallbacks, QuoteListView {

    /**
     * Created lazily, on first use in onCreate. It uses the owner BaseFragment returns, or the
     * activity when that is null, so pages of the same owner share one view model.
     * viewModelFactory must already be injected by then.
     */
    protected val viewModel: QuoteInfoViewModel by lazy { ViewModelProvider(BaseFragment.getViewModelStoreOwner(this) ?: requireActivity(), viewModelFactory)[QuoteInfoViewModel::class.java] }

    @Inject
    lateinit var imageLoader: ImageLoader

    private val disposables2 = CompositeDisposable()

    /**
     * Alias for BaseFragment's disposables; every subscription made in this fragment is added to
     * it.
     */
    private val compositeDisposable get() = disposables

    /**
     * Shared by the toolbar and details colour blending; evaluate returns an Int colour boxed as
     * Any, hence the casts.
     */
    private val argbEvaluator = ArgbEvaluator()

    /**
     * Each holder maps the 0..1 scroll progress into a short window before its delegate curve, so
     * the pieces of the details header animate at the points set by their breakpoints. Only the
     * delegate differs here.
     */
    private val imageInterpolator = InterpolatorHolder(delegateInterpolator = OvershootInterpolator(0.5f))
    private val titleInterpolator = InterpolatorHolder()
    private val subtitleInterpolator = InterpolatorHolder(delegateInterpolator = DecelerateInterpolator(1.25f))
    private val bodyInterpolator = InterpolatorHolder(delegateInterpolator = OvershootInterpolator(3.0f))
    /**
     * Each emission restarts the scroll-offset stream in setupViews, so the toolbar colour is
     * recomputed from a fresh offset. It receives Reload effects.
     */
    private val resetScrollY = PublishSubject.create<Any>()

    /**
     * Replaced in every bindPageInfo call. The sticky header factory and the header click listener
     * read it when they run, not at setup, so they work only after a page has been bound.
     */
    private lateinit var quoteInfoSectionsAdapter: ModularAdapter

    override fun onAuthorImageLoadError() {
        // The image loader keeps its placeholder; nothing to reload on this screen
    }

    override fun onBackgroundImageLoadError() {
        // Nothing to handle on this screen
    }

    override fun onQuoteClick(quoteId: String) {
        viewModel.openQuote(quoteId)
    }

    override fun onCategoryClick(category: String) {
        viewModel.openCategory(category)
    }

    /**
     * A continue-reading click is sent to the view model as a request for the author source of
     * that quote.
     */
    override fun onContinueReadingClick(quoteId: String) {
        viewModel.openAuthorSource(quoteId)
    }

    // Snaps the list so that the first item is not left half scrolled when scrolling stops
    private fun applyScrollState(idleState: Boolean, percentScrolled: Float) {
        // Acts only when scrolling has stopped part way through the details transition; at exactly
        // 0 or 1 the list is left alone.
        if (idleState && percentScrolled > 0f && percentScrolled < 1f) {
            val root = requireView()

            val firstItemViewHolder = root.findViewById<RecyclerView>(R.id.quote_info_sections).findViewHolderForAdapterPosition(0)
            // The first view holder is null when position 0 is off screen, in which case no snap
            // happens.
            if (firstItemViewHolder?.itemView != null) {
                val sectionItemView = firstItemViewHolder.itemView
                val yPosition = 0f - sectionItemView.y
                // With a 1000px item at y = -200 in a 2000px list: yPosition = 200, 200 / 2000 =
                // 0.1, jump = 1000 × 0.4 = 400px down. When yPosition passes half the list height,
                // the jump turns negative and scrolls back up.
                val jumpDistance = sectionItemView.measuredHeight * (0.5f - (yPosition / root.findViewById<RecyclerView>(R.id.quote_info_sections).measuredHeight))
                root.findViewById<RecyclerView>(R.id.quote_info_sections).smoothScrollBy(0, jumpDistance.toInt())
            }
        }
    }

    override fun onShareClicked(quoteId: String) {
        viewModel.onShareClicked(quoteId)
    }

    /**
     * Runs on every distinct page and builds the whole section list again, then installs a new
     * adapter. Each requireNotNull throws IllegalArgumentException when a map has no entry for a
     * shown quote id.
     */
    private fun bindPageInfo(authorInfoPage: QuoteInfoPage.AuthorInfoPage) {
        val noteById = authorInfoPage.quoteHasNoteById
        val favoriteById = authorInfoPage.isQuoteFavorite
        val markedById = authorInfoPage.isQuoteLiked

        val quoteId = authorInfoPage.quote.id
        // The transition name carries the index from newInstance, or -1 when the fragment has no
        // arguments.
        val transitionName = getString(R.string.author_info_item_view_transition_name_image, arguments?.getInt(CONTENT_IMAGE_TRANSITION_INDEX) ?: -1)

        // The details item and the categories header never change; the category items follow them.
        val sections = extend(
            ConstantCollection(listOf(
                QuoteDetailsItemData(
                    transitionName,
                    authorInfoPage.quote,
                    requireNotNull(favoriteById[quoteId]),
                    authorInfoPage.isQuotePinned,
                    requireNotNull(noteById[quoteId]),
                    viewState.switchMap { it.activeWallpaperUri.toFlowable(BackpressureStrategy.LATEST) }
                ),

                relatedCategoriesSectionHeader
            )), buildCategoriesSection(authorInfoPage.quote))

        // The "more from author" header is shown only while that changeset's collection is
        // non-empty. Each change is mapped to the current emptiness and deduplicated, so the
        // header is added or removed only when emptiness flips.
        val sections2 = extend(extend(sections,
            showConditionally(
                ConstantCollection(listOf(moreQuotesSectionHeader)),
                authorInfoPage.authorQuotesChangeset.changes.map { authorInfoPage.authorQuotesChangeset.collection.isNotEmpty() }.distinctUntilChanged()
            )
        ), transform(authorInfoPage.authorQuotesChangeset) { quote: Quote ->
            val id = quote.id
            // Author quotes pass false as the last argument; suggested quotes keep that
            // parameter's default.
            QuoteInfoItemData(
                quote,
                requireNotNull(noteById[id]).toObservable(),
                requireNotNull(favoriteById[id]),
                requireNotNull(markedById[id]),
                false
            )
        })

        // The suggested section repeats the same pattern after the author section, so the list
        // order is details, categories, author quotes, then suggested quotes.
        val sectionsFull = extend(extend(sections2,
            showConditionally(
                ConstantCollection(listOf(suggestedQuotesSectionHeader)),
                authorInfoPage.suggestedQuotesChangeset.changes.map { authorInfoPage.suggestedQuotesChangeset.collection.isNotEmpty() }.distinctUntilChanged()
            )
        ), transform(authorInfoPage.suggestedQuotesChangeset) { quote: Quote ->
            val id = quote.id
            QuoteInfoItemData(
                quote,
                requireNotNull(noteById[id]).toObservable(),
                requireNotNull(favoriteById[id]),
                requireNotNull(markedById[id])
            )
        })

        // Items are dispatched to a view holder factory by their data class; the four classes here
        // are the only kinds put into sectionsFull.
        quoteInfoSectionsAdapter = ModularAdapter {
            itemModules {
                modules.add(
                    QuoteDetailsItemData::class.java to QuoteDetailsViewHolderFactory(
                        imageLoader,
                        this@AuthorInfoFragment
                    )
                )
                modules.add(
                    QuoteDetailsItemSectionTitle::class.java to QuoteInfoSectionTitleDelegate()
                )
                modules.add(
                    RelatedCategoryItemData::class.java to RelatedCategoryViewHolderFactory(
                        imageLoader
                    )
                )
                modules.add(
                    QuoteInfoItemData::class.java to QuoteInfoItemDelegate(
                        imageLoader, this@AuthorInfoFragment
                    )
                )
            }
            // Generic item clicks go to handleItemClick; the more-actions hook forwards its click
            // data straight to the view model.
            hookListeners {
                listeners[ItemClickHook::class.java] = { handleItemClick(it as ItemClickInfo) }
                listeners[QuoteActionsHook::class.java] = { viewModel.openMoreActions(it as QuoteActionsRequest) }
            }
            // Stable ids come from provideItemId, so each item must map to a fixed key.
            setStableIdsFunction(this@AuthorInfoFragment::provideItemId)
            // The binder feeds the changes of the combined collection into the adapter, so each
            // section updates without rebuilding the adapter.
            setDiffSource(CollectionChangesBinder(sectionsFull))
        }

        requireView().findViewById<RecyclerView>(R.id.quote_info_sections).adapter = quoteInfoSectionsAdapter
    }

    /**
     * Reload restarts the toolbar scroll tracking, Dismiss and ScrollToPositionInPage scroll
     * smoothly, and BeginTeardown undoes the canvas transitions added in subscribeToViewModel.
     */
    private fun handleViewEffects(viewEffect: QuoteInfoViewEffects) {
        when (viewEffect) {
            is QuoteInfoViewEffects.Reload -> resetScrollY.onNext(Any())
            is QuoteInfoViewEffects.Dismiss -> {
                requireView().findViewById<RecyclerView>(R.id.quote_info_sections).smoothScrollToPosition(0)
            }
            is QuoteInfoViewEffects.BeginTeardown -> {
                // Without a transition, teardown leaves the canvas untouched. Each removal is
                // skipped when the view is gone or a view is missing.
                if (viewEffect.isWithTransition) {
                    val canvas = view?.findViewById<DynamicTransitionCanvas>(R.id.quote_details_canvas)
                    if (canvas != null) {
                        view?.findViewById<AppCompatImageView>(R.id.quote_details_background_image)?.let { imageView ->
                            canvas.removeTransition(imageView, true)
                        }
                        view?.findViewById<AppCompatTextView>(R.id.quote_details_text)?.let { textView ->
                            canvas.removeTransition(textView, true)
                        }
                    }
                }
            }
            is QuoteInfoViewEffects.ScrollToPositionInPage -> {
                requireView().findViewById<RecyclerView>(R.id.quote_info_sections).smoothScrollToPosition(viewEffect.position)
            }
        }
    }

    /**
     * Both are set in subscribeToViewModel from onCreate. bindPageInfo also reads viewState for
     * the active wallpaper.
     */
    private lateinit var viewState: Flowable<QuoteInfoViewState>
    private lateinit var currentPageObservable: Flowable<QuoteInfoPage.AuthorInfoPage>

    private fun subscribeToViewModel() {
        // replayingShare keeps one upstream subscription and replays the latest state to later
        // subscribers, such as the wallpaper switchMap built in bindPageInfo.
        viewState = viewModel.state.toFlowable(this@AuthorInfoFragment).replayingShare()

        // States whose pages did not change are dropped, so the list is not rebuilt. The map
        // throws IllegalArgumentException when the page at this position is not an AuthorInfoPage.
        currentPageObservable = viewState
            .distinctUntilChanged { newState: QuoteInfoViewState -> newState.pages }
            .map {
                it.pages.collection[readPagePosition()] as? QuoteInfoPage.AuthorInfoPage
                    ?: throw IllegalArgumentException("Expected page at position to be of AuthorInfoPage")
            }
            .replayingShare()

        // switchMap drops the old quote's favourite stream when the page changes, so the toolbar
        // heart follows only the current quote.
        currentPageObservable.switchMap { it.isQuoteFavorite[it.quote.id] }
            .subscribe { isFavorite ->
                requireView().findViewById<AppCompatImageView>(R.id.toggle_favorite).setImageResource(if (isFavorite) R.drawable.ic_heart_full else R.drawable.ic_heart_empty)
            }
            .addTo(compositeDisposable)

        // currentQuote is set before bindPageInfo runs, for the toolbar button handlers.
        currentPageObservable
            .doOnNext { currentQuote = it.quote }
            .subscribe(this::bindPageInfo)
            .addTo(compositeDisposable)

        val viewEffects = viewModel.viewEffects.toFlowable(this@AuthorInfoFragment).replayingShare()
        viewEffects.subscribe(this::handleViewEffects)
            .addTo(compositeDisposable)

        // Twice the platform's short animation duration, in milliseconds.
        val delay = resources.getInteger(android.R.integer.config_shortAnimTime) * 2L

        // Only the first fully-loaded state is used, so the canvas transitions are set up once.
        // Each view lookup bails out when the view or a view is gone by the time the delay ends.
        viewState.map(QuoteInfoViewState::isScreenFullyLoaded)
            .filter { it }
            .firstElement()
            .delay(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                val fragmentView = view ?: return@subscribe
                val title = fragmentView.findViewById<AppCompatTextView>(R.id.quote_details_text) ?: return@subscribe
                val author = fragmentView.findViewById<AppCompatTextView>(R.id.quote_details_author_name) ?: return@subscribe
                val image = fragmentView.findViewById<AppCompatImageView>(R.id.quote_details_background_image) ?: return@subscribe
                val toolbarShadow = fragmentView.findViewById<View>(R.id.fragment_quote_info_toolbar_shadow) ?: return@subscribe
                val canvas = fragmentView.findViewById<DynamicTransitionCanvas>(R.id.quote_details_canvas) ?: return@subscribe
                // Defers the setup to a later main-thread pass on the canvas. The image is paired
                // with the toolbar shadow and the title with the author name, and the canvas takes
                // control of the image and the title.
                canvas.post {
                    canvas.addTransition(image, toolbarShadow)
                    canvas.addTransition(title, author)
                    canvas.takeControl(image)
                    canvas.takeControl(title)
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Created once in setupViews and reused in every bindPageInfo. Header clicks find them in the
     * adapter with indexOf.
     */
    private lateinit var relatedCategoriesSectionHeader: QuoteDetailsItemSectionTitle
    private lateinit var moreQuotesSectionHeader: QuoteDetailsItemSectionTitle
    private lateinit var suggestedQuotesSectionHeader: QuoteDetailsItemSectionTitle

    private fun setupViews() {

        val root = requireView()

        relatedCategoriesSectionHeader = QuoteDetailsItemSectionTitle(getString(R.string.fragment_author_information_related_categories_title))
        // The later two section titles get 8dp passed as an extra argument; the categories title
        // uses the default.
        moreQuotesSectionHeader = QuoteDetailsItemSectionTitle(getString(R.string.fragment_author_information_additional_quotes_from_author_title), dpToPx(8))
        suggestedQuotesSectionHeader = QuoteDetailsItemSectionTitle(getString(R.string.fragment_author_information_suggested_quotes), dpToPx(8))

        // The spacer takes the status bar's height so the toolbar content sits below it.
        root.findViewById<View>(R.id.fragment_quote_info_toolbar_spacer).run {
            val params = layoutParams
            params.height = resources.statusBarHeight()
            requestLayout()
        }

        root.findViewById<RecyclerView>(R.id.quote_info_sections).applyDefaultSettings()
        root.findViewById<RecyclerView>(R.id.quote_info_sections).addItemDecoration(
            SpacingDecoration(0, 0, 0, 0).apply {
                addRule(
                    QuoteItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.quotes_list_item_decoration_spacing)
                    )
                )
            }
        )
        // The adapter is given as a lambda because it does not exist yet and changes with every
        // page. Headers stick below a top offset equal to status bar plus toolbar height.
        val stickyHeaderDecoration = StickyHeaderDecoration(QuoteSectionHeaderFactory(
            relatedCategoriesSectionHeader,
            moreQuotesSectionHeader,
            suggestedQuotesSectionHeader
        ) { quoteInfoSectionsAdapter }, (resources.statusBarHeight() + requireContext().toolbarHeight()).toFloat())
        root.findViewById<RecyclerView>(R.id.quote_info_sections).addItemDecoration(stickyHeaderDecoration)
        stickyHeaderDecoration.attach(
            root.findViewById<RecyclerView>(R.id.quote_info_sections),
            object : OnHeaderClickListener<QuoteDetailsItemSectionTitle> {
                override fun accept(item: QuoteDetailsItemSectionTitle) {
                    // indexOf returns -1 when that header is not in the current items, for example
                    // a hidden empty section. Such clicks are ignored.
                    val position = quoteInfoSectionsAdapter.items.indexOf(item)
                    if (position != -1) {
                        viewModel.onSectionHeaderClicked(position)
                    }
                }
            }
        )

        // startWith makes the first subscription at once. Offsets are scaled so that 16dp of
        // scroll reaches 1: 8dp gives 0.5, and 40dp is capped at 1.
        resetScrollY.startWith(Any())
            .switchMap {
                requireView().findViewById<RecyclerView>(R.id.quote_info_sections).scrollOffsetChanges()
            }
            .map { totalY -> min(1f, totalY / dpToPxFloat(16f)) }
            .distinctUntilChanged()
            .subscribe(this::onToolbarCollisionPercentageScrolled)
            .addTo(compositeDisposable)

        // Scroll progress past position 0 loses NaN values and is clamped to 0..1, then mapped
        // into a pair. The first element is for the quote text, with the body curve in its first
        // slot; the second is for the image, with the image curve there. Both share the title and
        // subtitle values.
        val scrollPastFirstPositionInterpolation = root.findViewById<RecyclerView>(R.id.quote_info_sections)
            .scrollProgressPastPosition(0)
            .filter { !it.isNaN() }
            .distinctUntilChanged()
            .map { clamp(it, 0f, 1f) }
            .map { scrollPercentage ->
                val titleInterpolation = titleInterpolator.getInterpolation(scrollPercentage)
                val subtitleInterpolation = subtitleInterpolator.getInterpolation(scrollPercentage)
                DynamicTransitionCanvas.TransitionInterpolation(
                    bodyInterpolator.getInterpolation(scrollPercentage),
                    titleInterpolation, subtitleInterpolation, subtitleInterpolation
                ) to DynamicTransitionCanvas.TransitionInterpolation(
                    imageInterpolator.getInterpolation(scrollPercentage),
                    titleInterpolation, subtitleInterpolation, subtitleInterpolation
                )
            }
            .distinctUntilChanged()
            .replayingShare()

        // Shared by replayingShare between this subscriber and the snap logic below.
        scrollPastFirstPositionInterpolation
            .subscribe(this::onDetailsInterpolation)
            .addTo(compositeDisposable)

        // Emits when either the idle flag or the image's y progress changes, so a snap is tried as
        // soon as scrolling stops part way.
        Observables.combineLatest(
            root.findViewById<RecyclerView>(R.id.quote_info_sections).scrollStateChanges()
                .map { it.state == RecyclerView.SCROLL_STATE_IDLE }
                .distinctUntilChanged(),
            scrollPastFirstPositionInterpolation.map { it.second.y }
        ).subscribe { (isScrollIdle, scrollPercentage) ->
            applyScrollState(isScrollIdle, scrollPercentage)
        }.addTo(compositeDisposable)

        // All toolbar buttons are throttled, and the favourite, share and more-actions buttons do
        // nothing until a page has set currentQuote.
        root.findViewById<ConstraintLayout>(R.id.toolbar_content).clicks().throttleClicks()
            .subscribe { viewModel.onToolbarClicked() }
            .addTo(compositeDisposable)

        root.findViewById<AppCompatImageView>(R.id.toggle_favorite).clicks().throttleClicks()
            .subscribe { currentQuote?.id?.let(viewModel::onToggleFavoriteClicked) }
            .addTo(compositeDisposable)

        root.findViewById<AppCompatImageView>(R.id.share).clicks().throttleClicks()
            .subscribe { currentQuote?.id?.let(viewModel::onShareClicked) }
            .addTo(compositeDisposable)

        root.findViewById<AppCompatImageView>(R.id.more_actions).clicks().throttleClicks()
            .subscribe {
                currentQuote?.let { quote ->
                    val location = root.findViewById<AppCompatImageView>(R.id.more_actions).locationOnScreen()
                    // The more-actions request uses -1 as its position and the button's on-screen
                    // coordinates.
                    viewModel.openMoreActions(QuoteActionsRequest(quote, -1, location.x, location.y))
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments. A missing key reads as 0
     * through Bundle.getInt.
     */
    private fun readPagePosition(): Int {
        val args = arguments ?: throw IllegalStateException()
        return args.getInt(PAGE_POSITION)
    }

    /**
     * Ids come from the hash code of each item's key string. Types not listed are logged and get
     * -1.
     */
    private fun provideItemId(value: Any): Long {
        return when (value) {
            is QuoteDetailsItemData -> value.quote.id.hashCode().toLong()
            is QuoteDetailsItemSectionTitle -> value.title.hashCode().toLong()
            is RelatedCategoryItemData -> value.category.id.hashCode().toLong()
            is QuoteInfoItemData -> value.quote.id.hashCode().toLong()
            else -> {
                timber.log.Timber.w("Item of type ${value.javaClass.canonicalName} is not handled")
                -1L
            }
        }
    }

    /**
     * One category item per category of the quote, in the quote's order, held as a constant
     * collection.
     */
    private fun buildCategoriesSection(quote: Quote): ObservableCollection<out List<RelatedCategoryItemData>> {
        return ConstantCollection(
            quote.categories.map {
                RelatedCategoryItemData(it)
            }
        )
    }

    private fun handleItemClick(info: ItemClickInfo) {
        // adapterPosition is NO_POSITION while a change is pending; getItem would throw on it.
        if (info.viewHolder.adapterPosition == RecyclerView.NO_POSITION) return
        val item = quoteInfoSectionsAdapter.getItem(info.viewHolder.adapterPosition)
        // Other item types, such as the details item and headers, ignore generic clicks.
        when (item) {
            is RelatedCategoryItemData -> {
                viewModel.openCategory(item.category.id)
            }
            is QuoteInfoItemData -> {
                viewModel.selectQuote(item.quote, readPagePosition())
            }
        }
    }

    /**
     * Set from each new page in subscribeToViewModel; null until the first page arrives.
     */
    private var currentQuote: Quote? = null

    private fun onToolbarCollisionPercentageScrolled(percentScrolled: Float) {
        // The background goes from 0 (fully transparent) at the top to primary dark once 16dp is
        // scrolled; at 0.5 it is primary dark at about half alpha.
        val bgColor = argbEvaluator.evaluate(percentScrolled, 0, requireContext().getColorCompat(
            R.color.color_primary_dark
        )) as Int
        // Icons stay light where that reads on the header's primary under the clear bar, else they take a colour that does.
        val contentColor = readableTextColor(argbEvaluator.evaluate(percentScrolled, requireContext().getColorCompat(
            R.color.color_white
        ), requireContext().getColorCompat(
            R.color.color_primary_text_light
        )) as Int, requireContext().getColorCompat(R.color.color_primary))

        // The spacer behind the status bar gets the same colour, so the bar reads as one strip.
        requireView().findViewById<ConstraintLayout>(R.id.toolbar_content).setBackgroundColor(bgColor)
        requireView().findViewById<View>(R.id.fragment_quote_info_toolbar_spacer).setBackgroundColor(bgColor)

        requireView().findViewById<AppCompatImageView>(R.id.toggle_favorite).setColorFilter(contentColor)
        requireView().findViewById<AppCompatImageView>(R.id.share).setColorFilter(contentColor)
        requireView().findViewById<AppCompatImageView>(R.id.more_actions).setColorFilter(contentColor)
        // Their words take the same colour.
        for (label in intArrayOf(R.id.toggle_favorite_label, R.id.share_label, R.id.more_actions_label)) {
            requireView().findViewById<AppCompatTextView>(label).setTextColor(contentColor)
        }
    }

    /**
     * first holds the quote text values and second the image values, as built in setupViews.
     * Nothing happens unless all three views are present.
     */
    private fun onDetailsInterpolation(interpolations: Pair<DynamicTransitionCanvas.TransitionInterpolation, DynamicTransitionCanvas.TransitionInterpolation>) {

        val titleInterpolation = interpolations.first
        val imageInterpolation = interpolations.second

        view?.findViewById<AppCompatTextView>(R.id.quote_details_text)?.let { title ->
            view?.findViewById<AppCompatImageView>(R.id.quote_details_background_image)?.let { image ->
                view?.findViewById<DynamicTransitionCanvas>(R.id.quote_details_canvas)?.let { canvas ->

                    canvas.updateTransitions(title to titleInterpolation, image to imageInterpolation)

                    // The text colour blends from white to primary text by the title's y progress,
                    // and the image is tinted with the same colour.
                    val color = argbEvaluator.evaluate(
                        titleInterpolation.y,
                        requireContext().getColorCompat(R.color.color_white),
                        requireContext().getColorCompat(R.color.color_primary_text)
                    )

                    title.setTextColor(color as Int)
                    image.setImageTint(ColorStateList.valueOf(color))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and scroll streams are set up here, after onCreate has already subscribed to
        // the view model.
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToViewModel()
    }

    override fun onToggleFavoriteClicked(quoteId: String) {
        viewModel.onToggleFavoriteClicked(quoteId)
    }

    fun onNoteClicked(quoteId: String) {
        viewModel.onNoteClicked(quoteId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Postpones the activity's enter transition.
        requireActivity().supportPostponeEnterTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quote_info, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables2.clear()
    }

    /**
     * Required by QuoteListView; throws when read before the view is created or after it is
     * destroyed.
     */
    override val recyclerView: RecyclerView get() = requireView().findViewById(R.id.quote_info_sections)

    companion object {

        private const val CONTENT_IMAGE_TRANSITION_INDEX = "author_info.transition.index"
        private const val PAGE_POSITION = "author_info.page.position"

        // Returns the arguments Bundle, not a fragment. Its keys are the ones readPagePosition and
        // bindPageInfo read.
        fun newInstance(pagePosition: Int, contentTransitionIndex: Int) = Bundle().apply {
            putInt(PAGE_POSITION, pagePosition)
            putInt(CONTENT_IMAGE_TRANSITION_INDEX, contentTransitionIndex)
        }
    }

    /**
     * Clamps its input into a window that starts at minBreakpoint and is maxBreakpoint wide, then
     * applies the delegate.
     */
    private class InterpolatorHolder(
        private val minBreakpoint: Float = 0.4f,
        private val maxBreakpoint: Float = 0.1f,
        private val delegateInterpolator: Interpolator = AccelerateInterpolator()
    ) :
        Interpolator {
        /**
         * With the defaults, 0.45 gives (0.45 − 0.4) / 0.1 = 0.5 before the delegate; anything
         * below 0.4 becomes 0 and anything from 0.5 on becomes 1.
         */
        override fun getInterpolation(input: Float): Float {
            return delegateInterpolator.getInterpolation(
                clamp(
                    (input - minBreakpoint) / maxBreakpoint,
                    0f,
                    1f
                )
            )
        }

    }
}
