/*
 * Shows one book, video or podcast as a card that opens with a shared-element transition, plus a
 * horizontal row of buttons for the platforms that carry the item. createIntent packs the item id,
 * list index and type ordinal into extras. onCreate holds back the enter transition, sets up the
 * views from those extras, then asks the view model to load the item and subscribes to its state
 * and events. Each state is compared with the one before it, so the text, image and colors are
 * redrawn only when the item changes, and the button adapter is rebuilt only when the platform
 * list changes.
 */
package com.gmail.legendaryquotesapp.presentation.screens.media

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import arrow.core.getOrElse
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.screens.media.platform.LoadButtonImageHookAdapter as LoadButtonImageHook
import com.gmail.legendaryquotesapp.presentation.screens.media.platform.LoadButtonImageHookData
import com.gmail.legendaryquotesapp.presentation.screens.media.platform.MediaPlatformButtonData
import com.gmail.legendaryquotesapp.presentation.screens.media.platform.MediaPlatformButtonFactory
import com.gmail.legendaryquotesapp.utils.recyclerview.RecyclerCenterHelper
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.CollectionChangesBinder
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickModularAdapter as ItemClickHook
import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_media_card.*
import app.android.utils.rx.toObservable
import app.android.utils.graphics.BitmapUtils.extractAccentColor
import app.collection.conditional.toObservableCollection
import app.android.dimension.DimensionUtils.dpToPx
import app.binding.recyclerview.withHorizontalLinearLayout
import app.binding.transitionNameCompat
import app.binding.visible
import app.decor.SpacingDecoration
import app.rx.statechange.asRxStateChanges
import h.d.a.m.image.ImageLoader
import app.media.model.MediaType
import app.platform.MediaPlatform
import app.base.ui.BaseActivity
import app.client.base.util.animation.text.TextColorAnimationsKt.animateTextColor
import androidx.lifecycle.ViewModelProvider
import h.d.a.m.image.loadRoundedInto

internal class MediaCardActivity : BaseActivity() {

    /**
     * Used by renderMediaState and renderMediaItem, so injection has to happen before either of
     * them runs.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Created on first access, so viewModelFactory must already be usable at that point.
     */
    val viewModel: MediaCardViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(MediaCardViewModel::class.java) }

    /**
     * Back presses go to the view model. This class finishes itself only in renderViewEffects,
     * when an Idle event arrives.
     */
    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_card)
        // Holds the shared-element animation until the blurred image has loaded or failed. The
        // doFinally in renderMediaState restarts it.
        supportPostponeEnterTransition()
        // setupViews runs first so the list and its decorations exist before the first state is
        // rendered.
        setupViews()
        loadMediaFromIntent()
    }

    private fun loadMediaFromIntent() {
        // A missing extra becomes an empty string rather than null.
        val id: String = intent.getStringExtra(ARG_MEDIA_ITEM_ID).orEmpty()
        // The type travels as its ordinal. For example, createIntent with PODCAST writes
        // PODCAST.ordinal, and this line maps it back to PODCAST.
        val type = MediaType.values()[intent.getIntExtra(ARG_MEDIA_TYPE, 0)]

        viewModel.loadItem(type, id)

        // asRxStateChanges pairs each state with the previous one. For the first emission previous
        // is null, so renderMediaState treats everything as changed.
        disposables.add(
            viewModel.state.toObservable(this)
                .asRxStateChanges()
                .subscribe { renderMediaState(it.previous, it.now) }
        )

        disposables.add(viewModel.events.toObservable(this).subscribe(::renderViewEffects))
    }

    private fun setupViews() {
        val mediaIndex = intent.getIntExtra(ARG_MEDIA_INDEX, 0)

        // The name includes the item's index in the source list, so it must match the name the
        // previous screen gave the tapped image at that index.
        media_card_item_image.transitionNameCompat = (
            getString(R.string.media_item_view_transition_name_image, mediaIndex)
        )
        // Lets a long description scroll inside its fixed-size view.
        media_card_item_description.movementMethod = ScrollingMovementMethod.getInstance()

        val initialType = MediaType.values()[intent.getIntExtra(ARG_MEDIA_TYPE, 0)]

        // The when covers every MediaType, so adding a type means adding a branch here.
        @StringRes val subtitleText = when (initialType) {
            MediaType.BOOK -> R.string.media_card_link_title_books
            MediaType.VIDEO -> R.string.media_card_link_title_videos
            MediaType.PODCAST -> R.string.media_card_link_title_podcasts
        }

        // Only books show the disclaimer. Other types leave the view as the layout defines it.
        if (initialType == MediaType.BOOK) {
            disclaimer_text.visible()
            disclaimer_text.text = getString(R.string.media_card_commission_disclaimer)
        }

        media_links_title.text = getString(subtitleText)

        media_platform_buttons.apply {
            withHorizontalLinearLayout()
            // Adds 4dp above and below each platform button.
            addItemDecoration(
                SpacingDecoration(
                    Rect(0, dpToPx(4), 0, dpToPx(4))
                )
            )
        }

        val horizontalSpacingPx = dpToPx(4)

        // Centers the button row with 4dp of horizontal inset on each side.
        RecyclerCenterHelper(
            Rect(horizontalSpacingPx, 0, horizontalSpacingPx, 0)
        ).attachTo(media_platform_buttons)

        close_button.setOnClickListener { viewModel.onCloseClicked() }
    }

    private fun renderMediaState(
        previousState: MediaCardViewState?,
        currentState: MediaCardViewState
    ) {
        val item = currentState.mediaItem.value

        // Compares the whole mediaItem wrapper with the previous one. On the first state a present
        // item is always drawn.
        if (item != null && currentState.mediaItem != previousState?.mediaItem) {
            media_card_item_title.text = item.name
            media_card_item_description.text = item.description

            // Loads the bitmap on io and sets it on the main thread. The held transition starts
            // whether the load succeeds or fails. The accent color is then extracted on
            // computation and applied on the main thread.
            disposables.add(
                imageLoader.getBlurredBitmap(item.image)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(media_card_item_image::setImageBitmap)
                    .doFinally(::supportStartPostponedEnterTransition)
                    .observeOn(Schedulers.computation())
                    .map { extractAccentColor(it) }
                    // Falls back to white (-1) when no accent color could be extracted
                    .map { it.getOrElse { -1 } }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { colorIndex ->
                        animateTextColor(media_card_item_title, colorIndex).start()
                        media_links_title_underline.setUnderlineColor(colorIndex)
                        media_links_title.setTextColor(colorIndex)
                    }
            )
        }

        // Any change to the list replaces the whole adapter, including on the first state.
        if (currentState.mediaPlatforms != previousState?.mediaPlatforms) {
            setupAdapter(currentState)
        }
    }

    private fun renderViewEffects(effect: MediaEvent) {
        when (effect) {
            is MediaEvent.OpenMediaLink -> {
                startActivity(
                    Intent(Intent.ACTION_VIEW, effect.link)
                )
            }
            is MediaEvent.Idle -> {
                supportFinishAfterTransition()
            }
        }
    }

    private fun setupAdapter(state: MediaCardViewState) {
        // Maps each platform to a button model, and the collection is what the adapter diffs
        // against.
        val items = state.mediaPlatforms
            .toObservableCollection { platform ->
                createButtonModel(platform)
            }

        // MediaPlatformButtonData items are built by the factory. The hook listeners route
        // image-load requests and clicks from the buttons back to this activity.
        val config = ModularAdapter.configure { with(it) {
            configureItemModules { with(it) {
                val factory = MediaPlatformButtonFactory()

                itemModules.add(MediaPlatformButtonData::class.java to factory)
            } }
            configureHookListeners { with(it) {
                // The casts are needed because the map's keys are typed as Class<out
                // HookEvent<Any>>.
                hookListeners[LoadButtonImageHook::class.java as Class<out HookEvent<Any>>] = { renderMediaItem(it as LoadButtonImageHookData) }
                hookListeners[ItemClickHook::class.java as Class<out HookEvent<Any>>] = { handlePlatformSelection(it as ItemClickInfo) }
            } }
            setDiffSource(CollectionChangesBinder(items))
        } }

        val adapter = ModularAdapter(config)

        media_platform_buttons.adapter = adapter
    }

    private fun renderMediaItem(data: LoadButtonImageHookData) {
        // Draws the platform icon, rounded, into the button's target view.
        imageLoader.loadRoundedInto(data.target, data.source)
    }

    private fun handlePlatformSelection(info: ItemClickInfo) {
        // Looks the model up through the adapter by the view holder's position, and ignores clicks
        // on any model that is not a platform button.
        val adapter = media_platform_buttons.adapter as ModularAdapter
        val model = adapter.getItem(info.viewHolder.adapterPosition)

        if (model is MediaPlatformButtonData) {
            // Only the platform id is passed back to the view model.
            viewModel.onPlatformClicked(model.id)
        }
    }

    /**
     * Creates the model that represents media platform button.
     *
     * @param platform Platform the button is created for.
     * @return New model that carries the platform's ID.
     */
    @CheckResult
    private fun createButtonModel(platform: MediaPlatform): MediaPlatformButtonData {
        // The button label comes from a string resource with the platform name filled in.
        return MediaPlatformButtonData(
            platform.id,
            getString(R.string.media_button_text, platform.name),
            platform.icon
        )
    }

    companion object {
        /**
         * The keys are private, so createIntent is the only way for other code to build extras
         * this activity reads.
         */
        private const val ARG_MEDIA_TYPE = "arg_media_type"

        private const val ARG_MEDIA_ITEM_ID = "arg_media_item_id"

        private const val ARG_MEDIA_INDEX = "arg_media_index"

        @CheckResult
        fun createIntent(context: Context, id: String, index: Int, type: MediaType): Intent {
            return Intent(context, MediaCardActivity::class.java)
                .apply {
                    putExtra(ARG_MEDIA_ITEM_ID, id)
                    putExtra(ARG_MEDIA_INDEX, index)
                    putExtra(ARG_MEDIA_TYPE, type.ordinal)
                }
        }
    }
}
