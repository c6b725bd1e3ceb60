/*
 * Shows one wallpaper pack expanded: a large main thumbnail, a horizontal list of preview images,
 * a toolbar with an info action, and status widgets rebuilt from the extras the launching screen
 * passed in. State from WallpaperPackExpandedViewModel is rendered through applyState, and one-off
 * view effects open the info dialog, animate a selected preview or finish the screen. The
 * shared-element enter transition is postponed in onCreate and started only after every URL in
 * pendingUrls has loaded; loadMainThumbnail, onPreviewLoadStarted and onPreviewLoaded keep that
 * set. A selection animates the tapped item and the main thumbnail on dynamicTranslationCanvas,
 * and resolveSelection closes it once the new main image and every animating preview have loaded.
 */
package com.gmail.legendaryquotesapp.presentation.dynamicwallpapers.expanded

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators.ItemCountProvider
import com.gmail.legendaryquotesapp.ui.DynamicTransitionCanvas
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter

import base.BaseActivity

import clicks.debounceClicks

import databinding.ActivityWallpaperPackExpandedBinding

import decoration.SpacingItemDecoration

import dimension.dp

import dynamicwallpapers.DynamicWallpaperPreview
import dynamicwallpapers.PreviewDecoration

import extensions.aspectRatio
import extensions.bundleExtra
import extensions.doAfterEnd
import extensions.enter
import extensions.exit
import extensions.getActionBarSize
import extensions.getColorCompat
import extensions.getFloatValue
import extensions.getScreenHeight
import extensions.getStringArg
import extensions.putBundleArg
import extensions.putStringArg
import extensions.tint
import extensions.toEntries

import imageloader.ImageLoader

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import livedata.toObservable

import menuutils.tintItems

import modular.ItemClickEvent
import modular.ItemClickHook
import modular.ModularViewHolder

import modulardecorator.ModularDecorator

import packstatus.WallpaperPackStatusBinder

import repository.DownloadVisiblePacksRepository

import rx.peek
import rx.subscribeAction

import scrolling.ScrollIdleCompletable

import sharedelement.SharedElementEnterCallback
import sharedelement.SharedElementTransition

import stream.withPrevious

import theme.AppTheme

import toolbars.setMenu

import transitions.PropertyTransition

import utils.setupPaging
import utils.timeoutAfter

import wallpaperpreview.WallpaperPreviewBinder
import wallpaperpreview.WallpaperPreviewItem
import wallpaperpreview.WallpaperPreviewListener
import wallpaperpreview.WallpaperPreviewViewBinder

/**
 * Implements WallpaperPreviewListener so the preview binders report load starts and load
 * completions back here. It also handles toolbar menu clicks itself.
 */
class WallpaperPackExpandedActivity : BaseActivity(),
    WallpaperPreviewListener,
    Toolbar.OnMenuItemClickListener {

    companion object {
        /**
         * One value in milliseconds with two uses: it is passed to postponeEnterTransition in
         * onCreate, and it limits how long handleFinish waits for scrolling to go idle.
         */
        private const val TIMEOUT = 1000L

        /**
         * init reads the pack id through requireNotNull, so the id is mandatory. The extras bundle
         * may be null, in which case bindStatus and finishWithResult skip all status handling.
         */
        fun newIntent(
            context: Context,
            wallpaperPackId: String,
            sharedDataExtras: Bundle?
        ): Intent {
            return Intent(context, WallpaperPackExpandedActivity::class.java)
                .putStringArg(
                    context,
                    "wallpaper.pack.expanded.pack_id",
                    wallpaperPackId
                )
                .putBundleArg(context, "wallpaper.shared.extras", sharedDataExtras)
        }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    protected val viewModel: WallpaperPackExpandedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WallpaperPackExpandedViewModel::class.java)
    }

    private lateinit var binding: ActivityWallpaperPackExpandedBinding

    /**
     * URLs whose image loads are still in flight. The enter transition, and a finish that has to
     * wait, both proceed only once this set is empty. Because it is a set, starting the same URL
     * twice is cleared by a single completion.
     */
    private val pendingUrls: HashSet<String> = hashSetOf()
    /**
     * True from the request of the main thumbnail until its image is ready. While it is true,
     * resolveSelection will not close a selection animation.
     */
    private var thumbnailPending: Boolean = false
    /**
     * Computed in onCreate before setUpViews runs. Used for the thumbnail's layout params, for the
     * image load size, and for every preview item.
     */
    private var thumbnailWidth: Int = 0
    private var thumbnailHeight: Int = 0
    /**
     * Maps each preview position taking part in a selection animation to a flag. The flag is true
     * while that preview's new image is still pending and false once it has loaded.
     */
    private val animatingPositions: SparseBooleanArray = SparseBooleanArray()
    /**
     * Set once a finish has been requested. After that, the pre-draw callback in
     * scheduleEnterTransition finishes the screen instead of starting the enter transition.
     */
    private var exitReady: Boolean = false
    private var animator: ValueAnimator? = null

    /**
     * The selection is ignored if no item view is found for the position, or if either the
     * animator or the canvas is already animating, so only one thumbnail swap runs at a time. List
     * scrolling stays disabled until resolveSelection turns it back on.
     */
    private fun animateThumbnail(position: Int) {
        binding.wallpaperPreviews
            .c0(position)
            ?.itemView
            ?.let { itemView ->
                if (animator?.isRunning == true) return
                if (binding.dynamicTranslationCanvas.isAnimating()) return

                animatingPositions.put(position, true)
                binding.wallpaperPreviews.setScrollEnable(false)

                // Each view is registered as the other's target, so the preview and the main
                // thumbnail are animated toward each other within the same transition.
                binding.dynamicTranslationCanvas.addTransitionTarget(itemView, binding.mainThumbnail)
                binding.dynamicTranslationCanvas.addTransitionTarget(binding.mainThumbnail, itemView)

                binding.dynamicTranslationCanvas.captureView(
                    itemView,
                    true,
                    binding.wallpaperPreviews.viewTreeObserver
                )
                binding.dynamicTranslationCanvas.captureView(binding.mainThumbnail, true)

                // Drives the canvas from 0 to 1. When it ends, the view model is told which
                // position finished animating.
                animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    .apply {
                        addUpdateListener { updateThumbnailTransition(itemView, it) }
                        doAfterEnd { viewModel.onThumbnailAnimationEnd(position) }
                        start()
                    }
            }
    }

    private fun updateThumbnailTransition(
        itemView: View,
        animator: ValueAnimator
    ) {
        // The same progress value is applied to both views on every frame, which keeps the two
        // halves of the swap in step.
        val fraction = DynamicTransitionCanvas.TransitionProgress.fromFraction(animator.animatedFraction)

        val transitions = arrayOf(
            itemView to fraction,
            binding.mainThumbnail to fraction
        )

        binding.dynamicTranslationCanvas.updateTransitions(true, *transitions)
    }

    /**
     * Called whenever the main thumbnail or an animating preview finishes loading, and acts only
     * when every piece is ready. Example: with {3: false, 5: true}, one position is finished but
     * two are tracked, so it returns; once preview 5 loads, both are finished and the selection
     * closes.
     */
    private fun resolveSelection() {
        if (animatingPositions.size() == 0 || thumbnailPending) {
            return
        }

        val finished = animatingPositions.toEntries()
            .filter { !it.value }
            .map { it.key }

        if (finished.size != animatingPositions.size()) {
            return
        }

        binding.wallpaperPreviews.setScrollEnable(true)

        // While a snapshot exists, loadMainThumbnail does not swap in the loaded image, so the
        // swap is made here instead.
        if (binding.dynamicTranslationCanvas.hasSnapshot(binding.mainThumbnail)) {
            binding.mainThumbnail.showNext()
        }

        // Previews whose holder cannot be found, or whose binder is of another type, are skipped;
        // the rest reveal their new image.
        finished.mapNotNull { position ->
            binding.wallpaperPreviews.c0(position)
        }
            .mapNotNull { it as? ModularViewHolder }
            .mapNotNull { it.viewBinder as? WallpaperPreviewViewBinder }
            .forEach { viewBinder -> viewBinder.showPreview() }

        // The canvas is cleared and the positions are forgotten, so the next selection starts from
        // an empty state.
        binding.dynamicTranslationCanvas.endTransition(cancel = true)
        animatingPositions.clear()
    }

    /**
     * Mirrors bindStatus: for the interactive status, the progress indicator and checkbox play
     * their exit only when the matching extras flags were set. RESULT_OK is set before the
     * shared-element return transition begins, and the fade animations are applied afterwards.
     */
    private fun finishWithResult() {
        val extras = bundleExtra("wallpaper.shared.extras")
        if (extras != null) {
            when (extras.getString("arg.wallpaper_pack.status")) {
                "wallpaper_pack_status_none" -> {}
                "wallpaper_pack_status_interactive" -> {
                    if (extras.getBoolean("arg.wallpaper_pack.selection", false)) {
                        binding.progressIndicator.exit()
                    }
                    if (extras.getBoolean("arg.wallpaper_pack.selection_enabled", false)) {
                        binding.selectionCheckbox.exit()
                    }
                }
            }
        }

        binding.topBarBackground.exit()

        setResult(Activity.RESULT_OK)
        supportFinishAfterTransition()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * First reports a count derived from the layout manager to DownloadVisiblePacksRepository: the
     * second position minus firstPosition plus one, sent only when non-negative. For example,
     * values 2 and 4 give 3. Then it either finishes at once or waits for the list to settle.
     */
    private fun handleFinish(effect: WallpaperPackExpandedViewEffects.Finish) {
        val layoutManager = binding.wallpaperPreviews.layoutManager as LinearLayoutManager

        val firstPosition = layoutManager.h2()
        layoutManager
            .j2()
            .minus(firstPosition)
            .plus(1)
            .takeIf { it >= 0 }
            ?.let { DownloadVisiblePacksRepository.dispatch(DynamicWallpaperPreview(it)) }

        // An immediate finish skips all waiting, including any image loads still pending.
        if (effect.immediate) {
            exitReady = true
            finishWithResult()
            return
        }

        // Waits for the previews to settle, then gives the thumbnail a short grace period before finishing
        ScrollIdleCompletable(binding.wallpaperPreviews)
            .timeoutAfter(0, TIMEOUT, TimeUnit.MILLISECONDS)
            .p { binding.wallpaperPreviews.v1(0) }
            .D()
            .o {
                // If image loads are still pending, finishWithResult is not called here.
                // scheduleEnterTransition calls it once the last load completes, because exitReady
                // is now set. The final callback checks isFinishing so the screen does not finish
                // twice when this block already did.
                exitReady = true
                if (pendingUrls.isEmpty()) {
                    finishWithResult()
                }
            }.h(
                io.reactivex.Single.K(500L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.a())
            ).D { if (!isFinishing) finishWithResult() }
            .also { io.reactivex.rxkotlin.DisposableKt.a(it, disposeOnDestroy) }
    }

    /**
     * Each of the three effect types maps to one action: show the info dialog, animate the
     * selected preview, or start finishing.
     */
    private fun handleViewEffects(effect: WallpaperPackExpandedViewEffects) {
        when (effect) {
            is WallpaperPackExpandedViewEffects.ShowPackInfo -> {
                val dialog = WallpaperPackInfoDialog()
                showDialog(
                    dialog,
                    WallpaperPackInfoDialog.createArgs(effect.title, effect.description, effect.author, effect.source)
                )
            }
            is WallpaperPackExpandedViewEffects.SelectPreview -> animateThumbnail(effect.position)
            is WallpaperPackExpandedViewEffects.Finish -> handleFinish(effect)
        }
    }

    /**
     * Writes the layout params directly without requesting a layout. It runs from onCreate, before
     * the first layout pass, so that pass picks up the sizes.
     */
    private fun applyThumbnailSize() {
        binding.mainThumbnail.let { mainThumbnail ->
            mainThumbnail.apply {
                layoutParams.width = thumbnailWidth
                layoutParams.height = thumbnailHeight
            }
        }
    }

    /**
     * Each item's tag comes from its URL's hash, so an item whose URL is replaced by an override
     * gets a new tag. Clicks are routed through the ItemClickHook handler to handlePreviewClick.
     */
    private fun setupPreviews() {
        binding.wallpaperPreviews.apply {
            h(SpacingItemDecoration(8.dp))
            itemAnimator = null
            setupPaging()

            adapter = ModularAdapter {
                modules {
                    binders.add(
                        WallpaperPreviewItem::class.java to
                            WallpaperPreviewBinder(imageLoader, this@WallpaperPackExpandedActivity)
                    )
                }
                getTag { (it as WallpaperPreviewItem).url.hashCode().toLong() }
                decorators(ModularDecorator.from(PreviewDecoration()))
                hooks {
                    // hooks on custom events of ModularViewHolder
                    handlers[ItemClickHook::class.java] = { handlePreviewClick(it as ItemClickEvent) }
                }
            }
        }

        // The indicator reads its item count from the view model's current state on each call. It
        // reports 0 when there is no state yet or the pack has no preview URLs.
        binding.indicator
            .attach(
                binding.wallpaperPreviews,
                object : ItemCountProvider {

                    override fun itemCount(): Int {
                        val previews = viewModel.state.value
                            ?.wallpaperPack
                            ?.previewURLs

                        return previews?.size ?: 0
                    }
                }
            )
    }

    /**
     * Back-button clicks are debounced before reaching viewModel.onBackPressed, and the
     * subscription is disposed when the activity is destroyed. tintToolbar runs after the menu is
     * set so that the new items are tinted as well.
     */
    private fun setupToolbar() {
        com.jakewharton.rxbinding3.view.RxView.a(binding.backButton)
            .debounceClicks()
            .subscribeAction(viewModel::onBackPressed)
            .also { io.reactivex.rxkotlin.DisposableKt.a(it, disposeOnDestroy) }

        binding.topBarBackground.enter()
        binding.toolbar.setMenu(R.menu.menu_dynamic_wallpapers_pack_expanded)
        binding.toolbar.setOnMenuItemClickListener(this)
        tintToolbar()
    }

    /**
     * Subscribes to state and view effects before calling loadPack, so the first state is not
     * missed. Each shared-element transition name embeds mainThumbnailUrl, giving names that are
     * specific to the pack. These names are set before applyState runs for that state.
     */
    private fun init() {
        viewModel
            .state
            .toObservable(this)
            .peek { state ->
                with (binding) {
                    mainThumbnail.transitionName = getString(
                        R.string.wallpaper_pack_preview_transition_name_thumbnail,
                        state.mainThumbnailUrl
                    )
                    packName.transitionName = getString(
                        R.string.wallpaper_pack_preview_transition_pack_name,
                        state.mainThumbnailUrl
                    )
                    topBarBackground.transitionName = getString(
                        R.string.wallpaper_pack_preview_transition_pack_top_background,
                        state.mainThumbnailUrl
                    )
                    statusIcon.transitionName = getString(
                        R.string.wallpaper_pack_preview_transition_pack_status_icon,
                        state.mainThumbnailUrl
                    )
                    selectionCheckbox.transitionName = getString(
                        R.string.wallpaper_pack_preview_transition_pack_selection_checkbox,
                        state.mainThumbnailUrl
                    )
                    progressIndicator.transitionName = getString(
                        R.string.wallpaper_pack_preview_transition_pack_progress_indicator,
                        state.mainThumbnailUrl
                    )
                }
            }
            .withPrevious(false)
            .K0 { change -> applyState(change.previous, change.current) }
            .also { io.reactivex.rxkotlin.DisposableKt.a(it, disposeOnDestroy) }

        viewModel
            .viewEffects
            .toObservable(this)
            .K0(::handleViewEffects)
            .also { io.reactivex.rxkotlin.DisposableKt.a(it, disposeOnDestroy) }

        // requireNotNull throws IllegalArgumentException if the pack id extra is missing.
        viewModel.loadPack(
            requireNotNull(intent.getStringArg(this, "wallpaper.pack.expanded.pack_id"))
        )
    }

    /**
     * A missing or unrecognised status string matches neither branch and leaves the widgets
     * unbound. The enter animations below still run for all three widgets regardless.
     */
    private fun bindStatus() {
        val extras = bundleExtra("wallpaper.shared.extras")
        if (extras != null) {
            when (extras.getString("arg.wallpaper_pack.status")) {
                "wallpaper_pack_status_none" -> {
                    WallpaperPackStatusBinder.bindNone(binding.statusIcon, binding.selectionCheckbox)
                }
                "wallpaper_pack_status_interactive" -> {
                    val downloadProgress = extras.getFloat("arg.wallpaper_pack.download.progress", 0.0f)
                    val isSelected = extras.getBoolean("arg.wallpaper_pack.selection", false)
                    val isSelectionEnabled = extras.getBoolean("arg.wallpaper_pack.selection_enabled", false)
                    val isChecked = extras.getBoolean("arg.wallpaper_pack.selection", false)

                    WallpaperPackStatusBinder.bindInteractive(
                        binding.selectionCheckbox,
                        binding.progressIndicator,
                        isSelected,
                        downloadProgress,
                        isSelectionEnabled,
                        isChecked
                    )
                }
            }
        }

        binding.progressIndicator.enter()
        binding.statusIcon.enter()
        binding.selectionCheckbox.enter()

        // The back button's transition name is fixed and does not vary by pack, unlike the names
        // set in init.
        binding.backButton.transitionName = getString(
            R.string.wallpaper_pack_expanded_transition_name_back_button
        )
    }

    private fun setUpViews() {
        applyThumbnailSize()
        setupToolbar()
        setupPreviews()
        bindStatus()
    }

    /**
     * NO_POSITION is returned for a holder with no current adapter position, and such a click is
     * dropped.
     */
    private fun handlePreviewClick(event: ItemClickEvent) {
        val position = event.viewHolder.k()
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        viewModel.onPreviewClicked(position)
    }

    /**
     * Only the parts that changed are re-rendered. On the first state, previous is null, so the
     * previews, the main thumbnail and the name are all applied.
     */
    private fun applyState(
        previous: WallpaperPackExpandedState?,
        current: WallpaperPackExpandedState
    ) {
        val previewURLs = current.wallpaperPack.previewURLs
        if (previewURLs != previous?.wallpaperPack?.previewURLs ||
            current.overridePreviewImage != previous?.overridePreviewImage
        ) {
            updateThumbnails(
                current.wallpaperPack.previewURLs ?: emptyList(),
                current.overridePreviewImage,
                current.hasSelection
            )
        }

        if (current.mainThumbnailUrl != previous?.mainThumbnailUrl) {
            loadMainThumbnail(current.mainThumbnailUrl)
        }

        if (current.wallpaperPack.name != previous?.wallpaperPack?.name) {
            binding.packName.text = current.wallpaperPack.name
        }
    }

    /**
     * Acts only when nothing is pending, then waits for the next pre-draw so the loaded images are
     * laid out first. If a finish was requested in the meantime, the screen finishes instead of
     * playing the postponed enter transition.
     */
    private fun scheduleEnterTransition() {
        if (pendingUrls.isEmpty()) {
            binding.root.doOnPreDraw {
                if (exitReady) {
                    finishWithResult()
                } else {
                    supportStartPostponedEnterTransition()
                }
            }
        }
    }

    /**
     * Registers the URL as pending before the load starts. The load itself is deferred to pre-draw
     * and goes into mainThumbnail's next view. If the canvas holds a thumbnail snapshot, a
     * selection animation is in progress, so the swap is left to resolveSelection.
     */
    private fun loadMainThumbnail(url: String) {
        pendingUrls.add(url)
        thumbnailPending = true

        binding.mainThumbnail.doOnPreDraw {
            imageLoader.load(
                imageView = binding.mainThumbnail.nextView as ImageView,
                url = url,
                onResourceReady = { thumbnailPending = false
                    pendingUrls.remove(url)

                    if (!binding.dynamicTranslationCanvas.hasSnapshot(binding.mainThumbnail)) {
                        binding.mainThumbnail.showNext()
                    }

                    scheduleEnterTransition()
                    resolveSelection()
                },
                crossFade = false,
                width = thumbnailWidth,
                height = thumbnailHeight
            )
        }
    }

    /**
     * An override at an index replaces that index's URL. For example, URLs [a, b, c] with
     * overrides {1: x} produce items a, x and c, each carrying the selection flag and the
     * thumbnail size.
     */
    private fun updateThumbnails(
        previewURLs: List<String>,
        previews: SparseArray<String>,
        hasSelection: Boolean
    ) {
        val models = previewURLs.mapIndexed { index, previewURL ->
            WallpaperPreviewItem(
                index,
                previews[index] ?: previewURL,
                hasSelection,
                thumbnailWidth,
                thumbnailHeight
            )
        }

            (binding.wallpaperPreviews.adapter as ModularAdapter)
                .n0(models)
    }

    /**
     * Runs again from onThemeChanged so that the overflow icon and menu items follow the new
     * primary text color.
     */
    private fun tintToolbar() {
        binding.toolbar.context.let { context ->
            val color = context.getColorCompat(R.color.color_primary_text)

            binding.toolbar.overflowIcon?.apply {
                tint(color)
            }

            binding.toolbar
                .menu
                .tintItems(color)
        }
    }

    /**
     * The toolbar grows by the top inset and pads its content below it; for example, a 56 px
     * action bar with a 24 px inset becomes 80 px. The root then takes only the side and bottom
     * insets, so the top inset is not applied twice.
     */
    override fun onApplyInsets(insets: Insets) {
        binding.toolbar.let { toolbar ->
            toolbar.updateLayoutParams<ViewGroup.LayoutParams> {
                height = getActionBarSize() + insets.top
            }
            toolbar.setPadding(insets.left, insets.top, insets.right, 0)
        }


        binding.root.setPadding(insets.left, 0, insets.right, insets.bottom)
    }

    /**
     * Makes the enter transition wait for preview images as well as the main thumbnail.
     */
    override fun onPreviewLoadStarted(url: String) {
        pendingUrls.add(url)
    }

    override fun onThemeChanged(
        oldState: AppTheme?,
        newState: AppTheme?
    ) {
        super.onThemeChanged(oldState, newState)
        tintToolbar()
    }

    /**
     * The order matters here. The transitions are configured and postponed before anything loads,
     * and the thumbnail sizes are computed before init and setUpViews use them. Example: a height
     * fraction of 0.5 on a 2000 px screen gives a height of 1000, and an aspectRatio of 0.5 then
     * gives a width of 500.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperPackExpandedBinding
            .inflate(layoutInflater)
            .also { setContentView(it.root) }

        val duration: Long = resources.getInteger(
            R.integer.customization_wallpaper_pack_expand_collapse_anim_duration
        ).toLong()

        setEnterSharedElementCallback(
            SharedElementEnterCallback(intent)
        )

        // All the transitions run together, sharing one duration and one interpolator.
        window.setSharedElementEnterTransition(
            TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .setDuration(duration)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .addTransition(SharedElementTransition())
                .addTransition(ChangeClipBounds())
                .addTransition(ChangeTransform())
                .addTransition(ChangeBounds())
                .addTransition(PropertyTransition())
                .addTransition(Fade())
        )

        postponeEnterTransition(TIMEOUT)

        thumbnailHeight = (resources.getFloatValue(
            R.dimen.dynamic_wallpapers_main_thumbnail_height_percent
        ) * getScreenHeight())
            .toInt()

        thumbnailWidth = (thumbnailHeight * resources.displayMetrics.aspectRatio)
            .toInt()

        init()
        setUpViews()
    }

    /**
     * Only the info item is handled, and it is passed to the view model; any other item returns
     * false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.menu_item_expanded_wallpaper_pack_info -> {
                viewModel.onInfoClicked()
                return true
            }
            else -> false
        }
    }

    /**
     * Clears the URL from pending first, so the enter transition can proceed even if the preview
     * is part of an animation. An animating position is only marked as loaded and left for
     * resolveSelection to reveal. Any other preview is shown at once, or false is returned with a
     * log line when its holder or binder cannot be found.
     */
    override fun onPreviewLoaded(
        position: Int,
        url: String
    ): Boolean {
        if (pendingUrls.remove(url)) {
            scheduleEnterTransition()
        }

        val animationIndex = animatingPositions.indexOfKey(position)

        if (animationIndex >= 0) {
            animatingPositions.put(position, false)
            resolveSelection()

            return true
        }

        val viewHolder = binding.wallpaperPreviews.c0(position)

        if (viewHolder == null) {
            timber.log.Timber.h("viewHolder is null for position $position!")
            return false
        }

        val viewBinder = (viewHolder as? ModularViewHolder)?.viewBinder as? WallpaperPreviewViewBinder

        if (viewBinder == null) {
            timber.log.Timber.h("viewBinder is null for position $position!")
            return false
        }

        viewBinder.showPreview()

        return true
    }

    /**
     * When the flag is false, back navigation goes through the view model; when it is true,
     * nothing is done here.
     */
    override fun onBackNavigation(flag: Boolean) {
        if (!flag) {
            viewModel.onBackPressed()
        }
    }
}
