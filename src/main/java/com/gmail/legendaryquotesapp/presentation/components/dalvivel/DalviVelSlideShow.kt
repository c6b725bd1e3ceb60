/*
 * A horizontal, page-snapping RecyclerView that shows a list of image URLs as slides. setSlides
 * stores an id and the URLs, then rebuildItems turns them into ObleLiaItemData and hands them to
 * the ModularAdapter. The adapter reports image loads and clicks through hook listeners, which
 * forward them to the public slideImageLoader and slideClickListener callbacks. A subscription
 * made in init turns the centered slide's position into a progress fraction on
 * percentageChangeObservable. release ends that subscription and releases the adapter.
 */
package com.gmail.legendaryquotesapp.presentation.components.dalvivel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.recyclerview.RecyclerViewExtensionsKt.createCenterAdapterPositionChangedOnIdleObservable
import app.android.dimension.DimensionUtils.dp
import app.android.scanForActivity
import app.android.ActivityKt.width
import app.decor.HorizontalSpacing
import app.decor.SpacingDecoration
import com.gmail.maxim.glukhov16.scalableadapter.BindingViewHolder
import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import kotlin.properties.Delegates

class DalviVelSlideShow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Holds the subscription created in init, so one dispose in release stops it.
     */
    private val disposables = CompositeDisposable()
    private val adapter: ModularAdapter

    /**
     * setSlides must run before any rebuild, including a change to isSlideClickable, or reading
     * this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var obleLiaId: String
    private var slides: List<String> = emptyList()
    /**
     * Called with the target ImageView, the slide URL and its index; while null, loadSlideImage
     * does nothing and no images are loaded.
     */
    var slideImageLoader: ((ImageView, String, Int) -> Unit)? = null
    /**
     * Receives the clicked holder's adapterPosition, which RecyclerView reports as NO_POSITION
     * (-1) when the holder's position is not currently known.
     */
    var slideClickListener: ((Int) -> Unit)? = null

    /**
     * BehaviorSubject replays the latest fraction to late subscribers, and hide() keeps outside
     * code from pushing values into it.
     */
    private val percentageChangeSubject = BehaviorSubject.create<Float>()
    val percentageChangeObservable: Observable<Float> = percentageChangeSubject.hide()

    private val spacingDecoration = SpacingDecoration(
        dp(4),
        dp(8),
        dp(4),
        dp(8)
    ).apply { addRule(HorizontalSpacing(dp(4))) }

    /**
     * Starts as true to match the decoration added in init, and the equality check keeps the same
     * decoration from being added twice.
     */
    var isSpacingEnabled: Boolean by Delegates.observable(true) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            if (newValue) {
                addItemDecoration(spacingDecoration)
            } else {
                removeItemDecoration(spacingDecoration)
            }
        }
    }
    /**
     * Clickability is baked into each ObleLiaItemData, so a change needs the items rebuilt.
     */
    var isSlideClickable: Boolean by Delegates.observable(true) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            rebuildItems()
        }
    }

    init {
        layoutManager = SlideLayoutManager(context)
        val adapterConfig = ConfigurationBuilder().also { config ->
            config.configureItemModules { builder ->
                builder.itemModules.add(ObleLiaItemData::class.java to ObleLiaItemFactory())
            }
            // The map is keyed by event class, so each class needs the cast, and each handler
            // casts its payload unchecked; a payload of another type throws ClassCastException.
            config.configureHookListeners { builder ->
                builder.hookListeners[LoadObleLiaSlideImageHook::class.java as Class<out HookEvent<Any>>] =
                    { loadSlideImage(it as LoadObleLiaSlideImageHookData) }
                builder.hookListeners[ItemClickModularAdapter::class.java as Class<out HookEvent<Any>>] =
                    { dispatchSlideClick(it as ItemClickInfo) }
            }
        }.build()
        adapter = ModularAdapter(adapterConfig)
        setAdapter(adapter)
        addItemDecoration(spacingDecoration)
        // Makes a fling settle on a single slide, which is why the idle centered position is
        // meaningful.
        PagerSnapHelper().attachToRecyclerView(this)
        // Emits which fraction of the slides has been reached by the centered slide
        val willReachDisposable = createCenterAdapterPositionChangedOnIdleObservable(this)
            .filter { it != NO_POSITION }
            .subscribe {
                // Position is zero-based, so with 5 slides and position 2 centered this emits 3/5
                // = 0.6, and the last slide gives 1.0; with no adapter nothing is emitted.
                val totalSlides = getAdapter()?.itemCount ?: return@subscribe
                percentageChangeSubject.onNext(
                    (it + 1).toFloat() / totalSlides.toFloat()
                )
            }
        willReachDisposable.addTo(disposables)
    }

    private fun loadSlideImage(hookData: LoadObleLiaSlideImageHookData) {
        slideImageLoader?.invoke(hookData.target, hookData.url, hookData.index)
    }

    private fun dispatchSlideClick(clickInfo: ItemClickInfo) {
        val adapterPosition = clickInfo.viewHolder.adapterPosition
        slideClickListener?.invoke(adapterPosition)
    }

    private fun rebuildItems() {
        val items = slides.map { imageUrl ->
            ObleLiaItemData(
                obleLiaId,
                imageUrl,
                isSlideClickable
            )
        }
        // Replaces the whole item list, so both slide changes and clickability changes go through
        // this one call.
        adapter.setItems(items)
    }

    /**
     * After this no further fractions are emitted; call it once the view is finished with.
     */
    fun release() {
        disposables.dispose()
        adapter.release()
    }

    /**
     * Builds shared-element pairs only for slides currently laid out between the first and last
     * visible positions.
     */
    fun getTransitionPairs(): List<Pair<View, String>> {
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

        return (firstVisibleItemPosition..lastVisibleItemPosition).mapNotNull {
            // Positions whose holder is missing or not a BindingViewHolder are skipped, while a
            // binder that is not an ObleLiaItemViewHolder throws on the next cast.
            val viewHolder = findViewHolderForAdapterPosition(it) as? BindingViewHolder ?: return@mapNotNull null
            val dataBinder = viewHolder.viewBinder as ObleLiaItemViewHolder

            dataBinder.getTransitionPair()
        }.toMutableList()
    }

    fun setSlides(obleLiaId: String, slides: List<String>) {
        // Both fields are set before rebuildItems, because it reads obleLiaId and slides.
        this.obleLiaId = obleLiaId
        this.slides = slides
        rebuildItems()
    }

    private class SlideLayoutManager(context: Context) :
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

        /**
         * Uses the value of width() for the activity found from the context, and 0 when no
         * activity is found.
         */
        private val edgePadding: Int =
            context.scanForActivity()?.let { width(it) } ?: 0

        override fun calculateExtraLayoutSpace(
            state: RecyclerView.State,
            extraLayoutSpace: IntArray
        ) {
            // Index 0 is extra space on the start side and index 1 on the end side, so
            // neighbouring slides are laid out beyond the visible area ahead of scrolling.
            extraLayoutSpace[0] = edgePadding
            extraLayoutSpace[1] = edgePadding
        }
    }
}
