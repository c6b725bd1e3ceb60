/*
 * Draws the current dynamic wallpaper on a live wallpaper surface, choosing the lock or home
 * destination from keyguard state, and animates between images when the chosen wallpaper changes.
 * Each WallpaperEngine merges its own processors for visibility, lock state and surface size with
 * lifecycle notifications. It combines them with the wallpaper stream and setup-dialog redraws,
 * and switch-maps every combination to a render Completable that loads bitmaps and posts frames to
 * the SurfaceHolder. The outer service holds state that every engine reads: injected use cases,
 * preview URIs received over RxBus, action bar metrics that place the preview label, and a
 * one-entry cache of that label's layout. In preview mode an engine can also overlay a
 * setup-instructions view whose taps are handled by a gesture detector.
 */
package com.gmail.legendaryquotesapp.services.lockscreen

import android.animation.ValueAnimator
import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidutils.doOnAnimationEnd
import androidutils.getHomeScreenWallpaper
import androidutils.getLockScreenWallpaper
import androidutils.getStatusBarHeight
import animators.animationFractions
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import billing.BillingEnforcer
import bindings.SetupInstructionsBinding
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.domain.dynamicwallpapers.entities.WallpaperDestination
import com.gmail.legendaryquotesapp.domain.dynamicwallpapers.entities.WallpaperPackType
import com.gmail.legendaryquotesapp.domain.dynamicwallpapers.entities.WallpaperTransitionAnimation
import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment
import dagger.android.AndroidInjection
import dynamicwallpapers.DynamicWallpaperPreviews
import dynamicwallpapers.ObserveDynamicWallpaperUseCase
import eventbus.RxBus
import flowables.combineLatest
import flowables.doOnFirst
import gestures.SimpleGestureListener
import graphics.toScaledBitmap
import images.ImageLoader
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.functions.Functions
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import logging.LogConstants
import options.filterSome
import preferences.putBoolean
import reactive.handleErrors
import rendering.DefaultStyle
import rendering.Element
import rendering.Layout
import rendering.RenderEngine
import themeconverters.toThemeColors
import themes.ThemeUseCases
import timber.log.Timber
import userpreferences.UserPreferencesUseCases
import video.FrameSurface
import views.containsPoint
import views.findChildView
import views.lockCanvasCompat
import views.setBackgroundTint
import wallpapers.WallpaperInfo
import wallpaperservice.LifecycleObserver
import wallpaperservice.PreviewsEvent
import wallpaperservice.WallpaperPreviewTracker
import wallpaperservice.WallpaperServiceView

/**
 * Live wallpaper service. Animates transitions between lock and home screen wallpapers.
 */
class LQWallpaperService : WallpaperService() {

    companion object {
        /**
         * Length in milliseconds of the switch from the previous to the new wallpaper; the default
         * duration of renderTransition.
         */
        private const val TRANSITION_DURATION = 1000L
    }

    // Injected dependencies
    @Inject
    lateinit var observeDynamicWallpaper: ObserveDynamicWallpaperUseCase
    @Inject
    lateinit var renderEngine: RenderEngine
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Provider-wrapped dependencies are resolved through get() at the point of use, for example
     * only when the setup instructions or preview wallpapers are needed.
     */
    @Inject
    lateinit var userPreferencesUseCasesProvider: Provider<UserPreferencesUseCases>

    @Inject
    lateinit var billingEnforcer: BillingEnforcer

    @Inject
    lateinit var sharedPreferencesProvider: Provider<SharedPreferences>

    @Inject
    lateinit var themeUseCasesProvider: Provider<ThemeUseCases>

    @Inject
    lateinit var getDynamicWallpaperPreviewsProvider: Provider<DynamicWallpaperPreviews>

    /**
     * Its notifications are mapped to fresh keyguard and visibility readings in observeLockState
     * and observeVisibility; registered in onCreate and unregistered in onDestroy.
     */
    private val lifecycleObserver = LifecycleObserver()
    /**
     * Created the first time a video wallpaper is loaded and reused by every later video load from
     * any engine.
     */
    private lateinit var frame2Surface: FrameSurface
    /**
     * Subscriptions start disposed, so calling dispose() in onDestroy or showSetupInstructions
     * before they are assigned does nothing.
     */
    private var billingSubscription = Disposables.disposed()
    private var dimensionSubscription = Disposables.disposed()
    private var renderSubscription = Disposables.disposed()

    /**
     * Replaced by each PreviewsEvent from RxBus. It is read inside observeWallpaperUri's
     * switchMap, so a new list only takes effect on the next lock-state emission.
     */
    private var previewUris: Array<String>? = null
    private val defaultStyle: DefaultStyle by lazy { DefaultStyle() }

    /**
     * Action bar metrics in pixels, refreshed in onCreate and on configuration changes;
     * drawPreviewLabel uses them to place the label.
     */
    private var actionBarHeight: Float = 0f
    private var actionBarTitleLeading: Float = 0f
    private var actionBarTitleSize: Float = 0f

    /**
     * Key and value of a one-entry cache: drawPreviewLabel rebuilds cachedPreview only when the
     * text, canvas size or geometry differ from the recorded values.
     */
    private var previewGeometry: Element.Geometry? = null
    private var previewText: String? = null
    private var previewWidth: Int = 0
    private var previewHeight: Int = 0
    private var cachedPreview: Layout? = null

    /**
     * A new engine is made for each onCreateEngine call. Each holds its own reactive inputs and
     * last-rendered state, so transition decisions are not shared between engines.
     */
    inner class WallpaperEngine : Engine() {

        /**
         * Record what renderWallpaper saw on its previous call. Null means nothing was rendered
         * yet, so the first call counts as a wallpaper change.
         */
        private var lastWallpaper: WallpaperInfo? = null
        private var lastIsLock: Boolean? = null
        private var lastVisible: Boolean? = null
        private var wallpaperServiceView: WallpaperServiceView? = null

        /**
         * Set only while setup instructions are shown; the dismiss animation clears
         * wallpaperServiceView and gestureDetector, after which touches reach the default engine
         * handler.
         */
        private var setupInstructionsBinding: SetupInstructionsBinding? = null
        private var gestureDetector: GestureDetectorCompat? = null
        private var surfaceSubscription: Disposable = Disposables.disposed()
        /**
         * Has no initial value, so the combined pipeline in onSurfaceCreated renders nothing until
         * onSurfaceChanged reports a size. The visibility and lock processors are seeded with the
         * state at construction.
         */
        private val geometryChanges = BehaviorProcessor.create<Pair<Int, Int>>()
        private val visibilityChanges = BehaviorProcessor.createDefault(isVisible)
        private val lockChanges = BehaviorProcessor.createDefault(isKeyguardLocked())
        private val previewBounds = Rect()
        private val transitionPaint = Paint()

        /**
         * Runs only in preview mode. Hooks theme colors to the dialog, inflates the dialog and
         * installs a gesture detector for it, unless the user earlier confirmed it with the
         * checkbox ticked.
         */
        private fun showSetupInstructions() {
            if (!isPreview) return

            // Confirming stores the checkbox state under this key, so the dialog reappears on
            // later surface creations until it is confirmed with the box ticked.
            val dontShowAgainKey = "wallpaper_service.set_instructions.dont_show_again"
            val dontShowAgain = sharedPreferencesProvider.get().getBoolean(dontShowAgainKey, false)

            if (!dontShowAgain) {
                // The theme subscription lives on the service, so the earlier one is disposed
                // first to leave only one running after a repeated call.
                renderSubscription.dispose()
                // Follows the selected theme id; with no id it emits None. distinctUntilChanged
                // drops repeated values, and filterSome drops None, so with no theme the dialog
                // keeps the colors from its layout.
                val stylesFlowable = userPreferencesUseCasesProvider.get().observeThemeId()
                    .switchMap {
                        if (it is Some) {
                            themeUseCasesProvider.get().observeTheme(it.t)
                        } else {
                            Flowable.just(None)
                        }
                    }
                    .distinctUntilChanged()
                    .map {
                        it.map { remoteTheme -> remoteTheme.toThemeColors(baseContext) }
                    }
                    .filterSome()

                renderSubscription = stylesFlowable
                    .subscribe {
                        // The binding is assigned below, after this subscription is made;
                        // emissions arriving while it is still null are skipped.
                        val binding = this.setupInstructionsBinding ?: return@subscribe
                        // Each color lookup is optional; a missing entry leaves that part of the
                        // dialog unchanged.
                        it.getColor(R.color.color_primary_dark)?.let { color ->
                            binding.dialogBackground.setBackgroundTint(ColorStateList.valueOf(color))
                        }
                        it.getColor(R.color.color_primary_text)?.let { color ->
                            binding.setupInstructionTitle.setTextColor(color)
                            binding.setupInstructionMessage.setTextColor(color)
                            binding.setupInstructionCheckbox.setTextColor(color)
                        }

                        it.getColorStateList(R.drawable.selectable_state_list_color)?.let { list ->
                            binding.setupInstructionCheckbox.buttonTintList = list
                        }

                    }

                // The inflated view is never attached to a window; drawSetupInstructions paints it
                // onto the wallpaper canvas.
                wallpaperServiceView =
                    WallpaperServiceView(
                        baseContext,
                        R.layout.live_wallpaper_setup_instructions
                    )

                setupInstructionsBinding =
                    wallpaperServiceView?.view?.let { SetupInstructionsBinding.bind(it) }

                // onTouchEvent passes raw touches here; while the detector is non-null the default
                // engine touch handling is skipped.
                gestureDetector = GestureDetectorCompat(
                    baseContext,
                    object : SimpleGestureListener() {

                        // gesturesEnabled turns off once confirm is tapped, so touches during the
                        // fade-out are not claimed. checkboxChecked mirrors the checkbox because
                        // the listener toggles it itself.
                        var gesturesEnabled = true
                        var checkboxChecked = false

                        // Claims the gesture only when the touch lands on the dialog's content.
                        // GestureDetector needs a true here before it reports the following tap.
                        override fun onDown(e: MotionEvent): Boolean {
                            return if (gesturesEnabled) {
                                val wp = wallpaperServiceView
                                wp?.view?.let { findTouchedView(it, e) != null } ?: false
                            } else {
                                false
                            }
                        }

                        // Dispatches on the id of the touched child. Unknown ids, or no dialog,
                        // return false.
                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            return wallpaperServiceView?.let { wp ->
                                val clicked = findTouchedView(wp.view, e)
                                val id = clicked?.id
                                return when (id) {
                                    // Saves the checkbox as the don't-show-again flag, fades the
                                    // dialog's alpha from 1 to 0 over the animator's default
                                    // duration, then hides it and drops the view and detector.
                                    R.id.setup_instruction_confirmation_button -> {
                                        gesturesEnabled = false
                                        sharedPreferencesProvider.get()
                                            .putBoolean(dontShowAgainKey, checkboxChecked)
                                        ValueAnimator.ofFloat(0f, 1f).apply {
                                            addUpdateListener { animator ->
                                                wp.setAlpha(1f - animator.animatedFraction)
                                            }
                                            doOnAnimationEnd {
                                                wp.setVisible(false)
                                                wallpaperServiceView = null
                                                gestureDetector = null
                                            }

                                            start()
                                        }
                                        return true
                                    }
                                    // The checkbox gets no real touch events, so its state is
                                    // flipped by hand. requestRedraw then makes the frame render
                                    // again through the redraw stream combined in
                                    // onSurfaceCreated.
                                    R.id.setup_instruction_checkbox -> {
                                        val isChecked = setupInstructionsBinding?.setupInstructionCheckbox?.isChecked ?: false
                                        checkboxChecked = !isChecked
                                        setupInstructionsBinding?.setupInstructionCheckbox?.isChecked = checkboxChecked
                                        wp.requestRedraw()
                                        return true
                                    }
                                    else -> false
                                }
                            } ?: false
                        }
                    }
                )
            }
        }

        /**
         * Coordinates are truncated to Int, so x = 12.9 is tested as 12. For a ViewGroup, returns
         * the child that findChildView picks by containsPoint; for any other view, returns the
         * view itself only if it contains the point.
         */
        private fun findTouchedView(view: View?, motionEvent: MotionEvent): View? {
            val x = motionEvent.x.toInt()
            val y = motionEvent.y.toInt()
            return if (view is ViewGroup) {
                view.findChildView { it.containsPoint(x, y) }
            } else if (!view.containsPoint(x, y)) {
                null
            } else {
                view
            }
        }

        /**
         * Fallback image when no dynamic wallpaper is set or loading fails. The lock screen
         * wallpaper is returned as fetched, while the home wallpaper is scaled to width × height.
         * A null result becomes None.
         */
        private fun loadBackgroundBitmap(
            isLock: Boolean,
            width: Int,
            height: Int
        ): Option<Bitmap> {
            return if (isLock) {
                getLockScreenWallpaper(applicationContext)
            } else {
                getHomeScreenWallpaper(applicationContext)
                    ?.let { it.toScaledBitmap(width, height) }
            }.toOption()
        }

        /**
         * Turns a WallpaperInfo into a bitmap stream. Video URIs give a stream of frames on the
         * computation scheduler; other URIs give one image loaded on io and delivered on the main
         * thread; an empty option gives the system wallpaper. Load errors are logged and replaced
         * by the system wallpaper.
         */
        private fun loadWallpaperFlow(
            isLock: Boolean,
            width: Int,
            height: Int,
            wallpaperUriOption: Option<WallpaperInfo>
        ): Flowable<Option<Bitmap>> {
            return Single
                .fromCallable { wallpaperUriOption }
                .flatMapPublisher { wallpaperOption ->
                    val uri: Uri? = wallpaperOption.orNull()?.uri
                    val type: WallpaperPackType? = wallpaperOption.orNull()?.type

                    if (uri != null) {
                        if (type === WallpaperPackType.VIDEO) {
                            // Checks through the property reference, because reading an
                            // uninitialized lateinit would throw.
                            if (!this@LQWallpaperService::frame2Surface.isInitialized) {
                                frame2Surface = FrameSurface()
                            }
                            frame2Surface.frames(uri.toString())
                                .map { it.toOption() }
                                .doOnError(Timber.tag(LogConstants.DYNAMIC_WALLPAPERS.tag)::e)
                                .onErrorReturn {
                                    loadBackgroundBitmap(
                                        isLock,
                                        width,
                                        height
                                    )
                                }
                                .subscribeOn(Schedulers.computation())
                        } else {
                            imageLoader.load(uri, width, height)
                                .map { it.toOption() }
                                .toFlowable()
                                .doOnError(Timber.tag(LogConstants.DYNAMIC_WALLPAPERS.tag)::e)
                                .onErrorReturn {
                                    loadBackgroundBitmap(
                                        isLock,
                                        width,
                                        height
                                    )
                                }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }
                    } else {
                        Flowable.just(
                            loadBackgroundBitmap(
                                isLock,
                                width,
                                height
                            )
                        )
                    }
                }
                .takeUntil { !isVisible }
        }

        /**
         * Lock state merges explicit offers with a fresh reading on each lifecycle notification.
         * distinctUntilChanged keeps a repeated state from re-querying the wallpaper.
         */
        private fun observeLockState(): Flowable<Boolean> {
            return lockChanges
                .mergeWith(lifecycleObserver.notifications
                        .map { isKeyguardLocked() })
                .handleErrors()
                .distinctUntilChanged()
        }

        /**
         * Same merge as observeLockState, but for the engine's visibility.
         */
        private fun observeVisibility(): Flowable<Boolean> {
            return visibilityChanges
                .mergeWith(lifecycleObserver.notifications
                        .map { isVisible })
                .distinctUntilChanged()
        }

        /**
         * Draws in layers: the bitmap stretched over the whole canvas, then the preview label,
         * then the setup dialog on top. previewBounds is reset to the current canvas size because
         * FADE transitions also read it.
         */
        private fun drawWallpaperFrame(
            bitmap: Bitmap?, wallpaperPreview: WallpaperInfo, holder: SurfaceHolder
        ) {
            val canvas = holder.lockCanvasCompat()
            previewBounds.set(0, 0, canvas.width, canvas.height)
            bitmap?.let { canvas.drawBitmap(it, null, previewBounds, null) }
            drawPreviewLabel(canvas, wallpaperPreview.label)
            drawSetupInstructions(canvas)
            holder.unlockCanvasAndPost(canvas)
        }

        /**
         * ratio runs from 0 to 1. TRANSLATE_LEFT slides the old bitmap out to the left while the
         * new one enters from the right. For example, width 1080 and ratio 0.25 draw the old
         * bitmap at x = -270 and the new one at x = 810. Translate modes draw at natural size;
         * FADE scales both into previewBounds.
         */
        private fun drawTransition(
            canvas: Canvas, bitmap1: Bitmap, bitmap2: Bitmap,
            ratio: Float, type: WallpaperTransitionAnimation = WallpaperTransitionAnimation.FADE
        ) {
            when (type) {
                WallpaperTransitionAnimation.TRANSLATE_LEFT -> {
                    canvas.drawBitmap(bitmap1, -canvas.width * ratio, 0f, null)
                    canvas.drawBitmap(
                        bitmap2,
                        canvas.width * (1f - ratio),
                        0f,
                        null
                    )
                }
                WallpaperTransitionAnimation.TRANSLATE_RIGHT -> {
                    canvas.drawBitmap(bitmap1, canvas.width * ratio, 0f, null)
                    canvas.drawBitmap(bitmap2, -canvas.width * (1f - ratio), 0f, null)
                }
                WallpaperTransitionAnimation.FADE -> {
                    // Alphas are complementary, e.g. ratio 0.5 gives 127 to each; ratio 0 shows
                    // only the old image and ratio 1 only the new one.
                    transitionPaint.alpha = ((1f - ratio) * 255).toInt()
                    canvas.drawBitmap(bitmap1, null, previewBounds, transitionPaint)
                    transitionPaint.alpha = (ratio * 255).toInt()
                    canvas.drawBitmap(bitmap2, null, previewBounds, transitionPaint)
                }
            }
        }


        /**
         * Active only for preview engines with a non-null label. Pixel offsets are turned into
         * fractions of the canvas.
         */
        private fun drawPreviewLabel(
            canvas: Canvas,
            s1: String?
        ) {
            if (isPreview && s1 != null) {
                // Text size is capped at the action bar height, and the leftover space is split
                // above and below. For example, status bar 72, bar 168 and title 60 give
                // paddingTop 72 + 54 = 126; on a 2400-high canvas that is y = 0.0525.
                val textSize = actionBarTitleSize.coerceAtMost(actionBarHeight)
                val paddingTop = getStatusBarHeight(resources) + (actionBarHeight - textSize) / 2
                val paddingLeft = actionBarTitleLeading
                val heightRatio = paddingTop / canvas.height
                val widthRatio = paddingLeft / canvas.width
                val textHeightRatio = textSize / canvas.height

                val previewWallpaper = cachedPreview
                val g = previewGeometry

                // Lazy, so the geometry object is only created when the cache misses.
                val newGeometry by lazy {
                        Element.Geometry(
                            widthScale = 0.5f,
                            heightScale = textHeightRatio,
                            x = widthRatio,
                            y = heightRatio,
                            rotation = 0f
                        )
                    }

                // Reuse the cached label layout while text, canvas size and geometry are unchanged
                val preview: Layout =
                    if (previewWallpaper != null && s1 == previewText && previewWidth == canvas.width &&
                        previewHeight == canvas.height && g?.x == widthRatio
                        && g.y == heightRatio && g.widthScale == 0.5f &&
                        g.heightScale == textHeightRatio
                    ) {
                        previewWallpaper
                    } else {
                        previewGeometry = newGeometry
                        previewText = s1
                        previewWidth = canvas.width
                        previewHeight = canvas.height
                        buildPreviewLayout(
                            newGeometry, canvas.width.toFloat(), canvas.height.toFloat(), s1
                        )
                            .also { cachedPreview = it }
                    }

                // Renders the cached or rebuilt label layout with the shared default style.
                renderEngine.render(preview, canvas, defaultStyle)
            }
        }

        /**
         * Called last in every frame, so the dialog covers the wallpaper and label.
         */
        private fun drawSetupInstructions(canvas: Canvas) {
            wallpaperServiceView?.draw(canvas)
        }

        /**
         * Chooses between an animated transition, a plain load-and-draw, and doing nothing. If the
         * last render was home and the device is now locked, no animation runs, but the lock
         * wallpaper is drawn even while invisible. Other invisible cases complete at once and
         * leave lastWallpaper unchanged.
         */
        private fun renderWallpaper(
            wallpaperPreview: WallpaperInfo, holder: SurfaceHolder, width: Int, height: Int
        ): Completable {
            val locked = isKeyguardLocked()
            val transitionFromHomeOnWake = locked && lastIsLock == false
            val isAnimatedVisible = isVisible || transitionFromHomeOnWake
            // Animated transitions are only used between changed, non-video wallpapers
            val shouldAnimate = isVisible && wallpaperPreview != lastWallpaper &&
                    (!isKeyguardLocked() || lastIsLock != false) &&
                    wallpaperPreview.type != WallpaperPackType.VIDEO &&
                    lastWallpaper?.type != WallpaperPackType.VIDEO
            // Captured before lastIsLock is overwritten, so the transition loads the previous
            // image from the destination it came from.
            val wasLock = lastIsLock
            lastVisible = isVisible
            lastIsLock = isKeyguardLocked()

            if (shouldAnimate) {
                val previousWallpaper = lastWallpaper
                // On the first render lastWallpaper is null, so previousWallpaper becomes None.
                // loadWallpaperFlow then fades in from the system wallpaper.
                lastWallpaper = wallpaperPreview

                return renderTransition(
                    wasLock == true, isKeyguardLocked(), holder, wallpaperPreview, width, height,
                    previousWallpaper.toOption(), wallpaperPreview.toOption()
                )
            } else if (isAnimatedVisible) {
                lastWallpaper = wallpaperPreview

                // Each bitmap is drawn as it arrives. ignoreElements completes when loading
                // completes, and the surrounding switchMapCompletable disposes the work when any
                // input changes.
                return loadWallpaperFlow(
                    isKeyguardLocked(), width, height, wallpaperPreview.toOption()
                )
                    .doOnNext { drawWallpaperFrame(it.orNull(), wallpaperPreview, holder) }
                    .ignoreElements()
            } else {
                return Completable.complete()
            }
        }

        /**
         * Combines both bitmap streams with animator fractions seeded at 0. combineLatest first
         * emits only once both bitmaps have loaded, and doOnFirst starts the animator at that
         * point. LATEST backpressure drops fractions that arrive while a frame is still drawing.
         * Frames where either bitmap is None are skipped.
         */
        private fun renderTransition(
            wasLock: Boolean, isLock: Boolean, holder: SurfaceHolder, wallpaperPreview: WallpaperInfo,
            width: Int, height: Int, previousUriOption: Option<WallpaperInfo>, currentUriOption: Option<WallpaperInfo>,
            duration: Long = TRANSITION_DURATION
        ): Completable {
            val animation = ValueAnimator.ofFloat(0.0f, 1.0f)
            animation.duration = duration

            val first = loadWallpaperFlow(wasLock, width, height, previousUriOption)
            val second = loadWallpaperFlow(isLock, width, height, currentUriOption)

            // Only the FADE default of drawTransition is used here, since no type is passed.
            return Flowables.combineLatest(
                first, second,
                animation.animationFractions(BackpressureStrategy.LATEST).startWith(0.0f))
                { bitmap1, bitmap2, ratio ->
                    Completable.fromAction {
                        val firstBitmap = bitmap1.orNull()
                        val secondBitmap = bitmap2.orNull()

                        if (firstBitmap != null && secondBitmap != null) {
                            val canvas = holder.lockCanvasCompat()
                            previewBounds.set(0, 0, canvas.width, canvas.height)
                            drawTransition(canvas, firstBitmap, secondBitmap, ratio)
                            drawPreviewLabel(canvas, wallpaperPreview.label)
                            drawSetupInstructions(canvas)
                            holder.unlockCanvasAndPost(canvas)
                        }
                    }
                }
                .doOnFirst { animation.start() }
                .flatMapCompletable(Functions.identity())
        }

        /**
         * showSetupInstructions runs first so wallpaperServiceView exists before its redraw stream
         * is read below. Without it, clicks would never trigger a re-render.
         */
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            showSetupInstructions()

            val uriFlowable = observeWallpaperUri(observeLockState())
                .doOnSubscribe {
                    if (isPreview) {
                        // Published each time the wallpaper stream is subscribed, and only for
                        // preview engines.
                        RxBus.publish(WallpaperPreviewTracker)
                    }
                }

            val visibilityFlowable = observeVisibility()

            // Drops the pipeline from an earlier surface before building a new one.
            surfaceSubscription.dispose()

            // The redraw stream starts with Unit so combineLatest can emit before any tap; without
            // a dialog a single Unit stands in.
            val clickEventFlowable = wallpaperServiceView
                ?.redraws()
                ?.startWith(Unit)
                ?: Flowable.just(Unit)

            // Emits once all four inputs have a value, which in practice waits for
            // onSurfaceChanged. switchMapCompletable cancels any render or transition in flight
            // when an input changes; for example, a lock change mid-fade abandons the fade.
            surfaceSubscription = combineLatest(
                visibilityFlowable,
                clickEventFlowable,
                uriFlowable,
                geometryChanges
            )
                .switchMapCompletable { (_, _, wallpaperInfo, size) ->
                    renderWallpaper(wallpaperInfo, holder, size.first, size.second)
                }
                .subscribe()
        }

        /**
         * Each distinct lock state switches to a new wallpaper source. Preview engines with known
         * preview URIs watch those previews; otherwise the lock or home dynamic wallpaper is used.
         * The trailing distinctUntilChanged skips a re-render when the new source repeats the same
         * WallpaperInfo.
         */
        private fun observeWallpaperUri(lockChanges: Flowable<Boolean>): Flowable<WallpaperInfo> {
            return lockChanges
                .distinctUntilChanged()
                .switchMap { isLocked ->
                    val uris = previewUris
                    if (isPreview && !uris.isNullOrEmpty()) {
                        getDynamicWallpaperPreviewsProvider.get().observe(uris)
                    } else {
                        val location =
                            if (isLocked) WallpaperDestination.LOCK else WallpaperDestination.HOME
                        observeDynamicWallpaper.observe(location)
                    }
                }
                .distinctUntilChanged()
        }

        /**
         * Keyguard state is sampled alongside visibility; downstream distinctUntilChanged filters
         * offers that repeat the last value.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            visibilityChanges.offer(visible)
            lockChanges.offer(isKeyguardLocked())
        }

        override fun onSurfaceChanged(
            holder: SurfaceHolder?,
            format: Int,
            width: Int,
            height: Int
        ) {
            // The first size offered here unlocks the render pipeline. Visibility and lock are
            // re-offered so they reflect the state at resize.
            geometryChanges.offer(width to height)
            visibilityChanges.offer(isVisible)
            lockChanges.offer(isKeyguardLocked())
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            // Stops rendering and loading once the surface can no longer be drawn on.
            surfaceSubscription.dispose()
        }

        override fun onTouchEvent(event: MotionEvent) {
            gestureDetector
                ?.onTouchEvent(event)
                ?: super.onTouchEvent(event)
        }

    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()

        // Runs for the service's lifetime; disposed in onDestroy.
        billingSubscription = billingEnforcer.enforceDynamicWallpapers().subscribe()

        lifecycleObserver.register(this)
        // Stores the URI list from every PreviewsEvent for engines to read.
        dimensionSubscription =
            RxBus
                .listen(PreviewsEvent::class.java)
                .subscribe { previewUris = it.uris }
        updateActionBarDimensions()
    }

    /**
     * Reads actionBarSize from the theme, using a dimension resource when the attribute is
     * missing. The TypedArray is recycled right after the read.
     */
    private fun updateActionBarDimensions() {
        val ta = baseContext.theme.obtainStyledAttributes(
            intArrayOf(
                R.attr.actionBarSize
            )
        )
        actionBarHeight = ta.getDimension(
            0,
            resources.getDimension(R.dimen.dynamic_wallpapers_preview_action_bar_height_fallback)
        )
        ta.recycle()
        actionBarTitleLeading =
            resources.getDimension(R.dimen.dynamic_wallpapers_preview_action_bar_title_leading)
        actionBarTitleSize =
            resources.getDimension(R.dimen.dynamic_wallpapers_preview_action_bar_title_size)
    }

    /**
     * A configuration change can change these metrics; the new values alter the label ratios, so
     * the next label draw rebuilds its layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateActionBarDimensions()
    }

    /**
     * Releases the lifecycle registration and every service-level subscription; engine pipelines
     * are disposed in onSurfaceDestroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycleObserver.unregister(this)
        dimensionSubscription.dispose()
        billingSubscription.dispose()
        renderSubscription.dispose()
    }

    override fun onCreateEngine(): Engine {
        return WallpaperEngine()
    }

    /**
     * Builds a one-element layout: white single-line, left-aligned text with a black shadow of
     * radius 10. Each color array repeats one color twice.
     */
    private fun buildPreviewLayout(
        geometry: Element.Geometry,
        viewPortWidth: Float,
        viewPortHeight: Float,
        text: String
    ): Layout {
        return Layout(
            elements = listOf(
                Element.Text(
                    id = "",
                    geometry = geometry,
                    textColor = intArrayOf(Color.WHITE, Color.WHITE),
                    shadow = true,
                    shadowColor = intArrayOf(Color.BLACK, Color.BLACK),
                    shadowRadius = 10f,
                    singleLine = true,
                    maxLines = 1,
                    alignment = EditorTextAlignment.LEFT,
                    dropCapAlignment = EditorTextAlignment.CENTER,
                    text = text
                )
            ),
            viewPortWidth = viewPortWidth,
            viewPortHeight = viewPortHeight,
        )
    }
}

/**
 * Queries KeyguardManager on every call; the result is never cached, so callers always get the
 * current lock state.
 */
private fun Context.isKeyguardLocked(): Boolean {
    return (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
}
