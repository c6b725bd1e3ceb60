/*
 * Shows a project's widget preview over the user's wallpaper, lets the user drag it to a new
 * screen position, and returns that position as the activity result. The launch extras from
 * newIntent (project id, viewport size and an optional drag start) go to PreviewViewModel. The
 * rendered bitmap is only used after the preview's first pre-draw, and its first arrival places
 * the view, starts the postponed enter transition and may show a spotlight tutorial. Dragging
 * feeds the view's on-screen location into the view model. Back, up and Done ask it to emit a
 * point, and each point it emits is written into the result before the activity finishes after its
 * transition.
 */
package com.gmail.legendaryquotesapp.presentation.screens.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.android.ActivityKt.height
import app.android.getColorCompat
import app.android.userWallpaper
import app.android.ActivityKt.width
import app.android.utils.getAndSet
import app.android.utils.rx.toFlowable
import app.android.utils.rx.toObservable
import app.base.ui.BaseActivity
import app.binding.locationOnScreen
import app.binding.setTransitionNameCompat
import app.drag.DragHelper
import app.drag.DragListener
import app.drag.DragMethod
import app.render.RenderOptions
import app.render.Renderer
import app.theme.ColorUtilsKt.readableTextColor
import app.rx.doOnFirstOnly
import app.rx.doOnFirstOnlyAction
import app.text.Functions
import app.util.booleans.BooleanSuppliers
import app.util.filterSomeFlowable
import com.gmail.legendaryquotesapp.R
import com.jakewharton.rxbinding3.view.preDraws
import com.jakewharton.rxbinding3.view.touches
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomePreviewActivity : BaseActivity() {

    /**
     * Created on first access, which first happens in onCreate after super.onCreate, so
     * viewModelFactory has to be usable by then.
     */
    val viewModel: PreviewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PreviewViewModel::class.java)
    }
    private val menuResId = R.menu.home_preview_toolbar_menu
    /**
     * The widget size from the launch extras, 0 when an extra is missing; it is measured in the
     * same units as width(this)/height(this) because it is subtracted from them when the start
     * position is clamped.
     */
    private var viewPortHeight = 0f
    private var viewPortWidth = 0f
    /**
     * Set only when the tutorial is shown; the first touch on the preview finishes it.
     */
    private var spotlight: Spotlight? = null
    private val isToolbarHidden = true

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var renderEngine: Renderer

    override fun getMenuResId() = menuResId
    override fun isToolbarHidden() = isToolbarHidden

    // The bar's dark overlay draws its title and Done white: kept where it reads on the (theme's) primary, else a readable tone of it.
    private val onBar by lazy { readableTextColor(Color.WHITE, getColorCompat(R.color.color_primary)) }

    /**
     * The span covers the whole title, from 0 to length, so Done uses the same onBar colour as the
     * toolbar title.
     */
    override fun configureMenu(menu: Menu) {
        val done = menu.findItem(R.id.preview_done)
        done.title = SpannableString(done.title).apply { setSpan(ForegroundColorSpan(onBar), 0, length, 0) }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_preview)
        // The enter transition waits until the first rendered bitmap has placed the preview;
        // setupUi resumes it with supportStartPostponedEnterTransition.
        supportPostponeEnterTransition()
        viewPortWidth = intent.getFloatExtra(ARG_VIEW_PORT_WIDTH, 0f)
        viewPortHeight = intent.getFloatExtra(ARG_VIEW_PORT_HEIGHT, 0f)
        // A missing project id is passed as an empty string, never as null.
        viewModel.submitProjectData(
                intent.getStringExtra(ARG_PROJECT_ID).orEmpty(),
                viewPortWidth,
                viewPortHeight
        )
        setupUi()
    }

    /**
     * super is not called, so the activity does not finish here; it finishes only in
     * handleFinishNotification, for each point the view model's point stream delivers.
     */
    override fun onBackPressed() {
        viewModel.emitPoint()
    }

    /**
     * Up behaves like back through emitPoint, while Done uses emitCurrentPoint; any point that
     * results reaches the point subscription set up in setupUi.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.emitPoint()
                true
            }
            R.id.preview_done -> {
                viewModel.emitCurrentPoint()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Adds three subscriptions to disposables: the render pipeline, drag handling, and finishing
     * on each emitted point.
     */
    private fun setupUi() {
        findViewById<ConstraintLayout>(R.id.home_preview_root_layout)
                .background = userWallpaper()

        setSupportActionBar(findViewById<Toolbar>(R.id.error_toolbar).apply { setTitleTextColor(onBar) })
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = getString(R.string.activity_home_preview_toolbar_title)
        }

        // The shared transition name lets an activity transition pair this view with another one
        // by that name.
        findViewById<AppCompatImageView>(R.id.widget_preview)
                .setTransitionNameCompat(R.string.activity_widget_background_transition_name)

        // Rendering starts once the preview has passed its first pre-draw
        Flowables.combineLatest(
                findViewById<AppCompatImageView>(R.id.widget_preview)
                        .preDraws(BooleanSuppliers.createTrueSupplier())
                        .firstElement()
                        .toFlowable(),
                viewModel.renderData.toFlowable(this)
        ) { _, renderDataOption -> renderDataOption }
                .observeOn(Schedulers.computation())
                .map { renderDataOption ->
                    renderDataOption.map { renderData ->
                        renderEngine.renderPreview(renderData, RenderOptions(false, false, true, false, Triple(false, -1, -1)))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnFirstOnlyAction {
                    // This action sits upstream of filterSomeFlowable and the setImageBitmap
                    // subscriber, so the view is placed before a bitmap from that emission is set;
                    // rendering has already run on the computation scheduler and returned to the
                    // main thread.
                    val point = findViewById<AppCompatImageView>(R.id.widget_preview)
                            .locationOnScreen()
                    // If no drag start was passed, the default is the view's own location, so the
                    // translation below becomes 0.
                    // A spot kept from a screen of another shape (the device turned) is brought within this one, as a drag keeps it, and
                    // no higher or further left than the widget's place under the bar.
                    val startX = minOf(intent.getIntExtra(ARG_DRAG_STARTED_ON_SCREEN_X, point.x), width(this) - viewPortWidth.toInt()).coerceAtLeast(point.x)
                    // Example: a Y extra of 2000 on a 1920-high screen with viewPortHeight 400
                    // gives minOf(2000, 1520) = 1520; with point.y 200 the lower bound keeps 1520,
                    // so translationY becomes 1320. coerceAtLeast runs last, so the lower bound
                    // wins when the screen is too small for both.
                    val startY = minOf(intent.getIntExtra(ARG_DRAG_STARTED_ON_SCREEN_Y, point.y), height(this) - viewPortHeight.toInt()).coerceAtLeast(point.y)
                    // Translation is relative to the laid-out place, so the view appears at the
                    // clamped start without changing the layout.
                    findViewById<ImageView>(R.id.widget_preview)
                            .translationX = startX.toFloat() - point.x
                    findViewById<ImageView>(R.id.widget_preview)
                            .translationY = startY.toFloat() - point.y
                    supportStartPostponedEnterTransition()
                    // getAndSet reads the seen flag with default false and stores true; the
                    // spotlight is built only when the call returns true.
                    if (sharedPreferences.getAndSet(
                                    KEY_SHARED_PREFERENCE_SPOTLIGHT_ALREADY_SEEN,
                                    false,
                                    true
                            )
                    ) {
                        // The highlight is a rectangle of the widget's size with corner radius 0,
                        // centred on the clamped start. inflate with a root attaches the tutorial
                        // layout to the new FrameLayout and returns that FrameLayout as the
                        // overlay.
                        spotlight = Spotlight.Builder(this)
                                .setTargets(
                                        Target.Builder()
                                                .setAnchor(startX + viewPortWidth / 2f, startY + viewPortHeight / 2f)
                                                .setShape(RoundedRectangle(viewPortHeight, viewPortWidth, 0f))
                                                .setOverlay(
                                                        layoutInflater.inflate(
                                                                R.layout.activity_preview_tutorial_overlay,
                                                                FrameLayout(this)
                                                        )
                                                )
                                                .build()
                                )
                                .build()
                                .also(Spotlight::start)
                    }
                    // Seeds the view model with the clamped start, so it holds a position before
                    // any drag.
                    viewModel.updatePoint(startX, startY)
                }
                .filterSomeFlowable()
                .subscribe(findViewById<AppCompatImageView>(R.id.widget_preview)::setImageBitmap)
                .addTo(disposables)

        // The action bar height is the top bound of the drag area
        obtainStyledAttributes(
                TypedValue().data,
                intArrayOf(R.attr.actionBarSize)
        ).let { typedArray ->
            val actionBarHeight = (0 until typedArray.length()).map {
                // Only one attribute is requested, so this reads index 0 once; lastOrNull yields 0
                // for an empty array, and the default 0 covers an undefined attribute.
                typedArray.getDimensionPixelSize(0, 0)
            }.lastOrNull() ?: 0
            // The TypedArray is recycled before its value is returned out of the let.
            typedArray.recycle()
            actionBarHeight
        }.let<Int, Rect> {
            // The drag area is the full screen below the action bar; for example, a bar of 168 px
            // on a 1080x2280 screen gives Rect(0, 168, 1080, 2280).
            Rect(0, it, width(this), height(this))
        }.let {
            DragHelper(it, DragMethod.TRANSLATION)
        }.apply {
            listener = object : DragListener {
                // Reused for every move so getLocationOnScreen does not allocate each time.
                private val location = IntArray(2)
                override fun onDragStart(x1: Int, y1: Int) {}
                // Every position change reports the preview's current on-screen top-left to the
                // view model, and this method returns false each time.
                override fun onPositionChanging(x1: Int, y1: Int, x2: Int, y2: Int): Boolean {
                    findViewById<AppCompatImageView>(R.id.widget_preview)
                            .getLocationOnScreen(location)
                    viewModel.updatePoint(
                            location[0],
                            location[1]
                    )
                    return false
                }

                override fun onDragEnd() {}
            }
        }.let {
            // The preview's touch stream drives the drag; its first touch also closes the
            // tutorial, and spotlight is null when the tutorial was not shown.
            it.observeMotionEvents(
                    findViewById<AppCompatImageView>(R.id.widget_preview),
                    findViewById<AppCompatImageView>(R.id.widget_preview)
                            .touches(Functions.truePredicate())
                            .doOnFirstOnly {
                                spotlight?.finish()
                            }
            )
        }.let(disposables::add)

        disposables.add(
                viewModel.point.toObservable(this)
                        .subscribe(::handleFinishNotification)
        )
    }

    /**
     * The result carries the final screen coordinates. finishAfterTransition plays the return
     * transition where the platform supports it and otherwise finishes.
     */
    private fun handleFinishNotification(point: Point) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(ARG_DRAG_ENDED_ON_SCREEN_X, point.x)
            putExtra(ARG_DRAG_ENDED_ON_SCREEN_Y, point.y)
        })
        ActivityCompat.finishAfterTransition(this)
    }

    companion object {

        /**
         * All keys are private, so within this file only newIntent writes the launch extras.
         */
        private const val ARG_DRAG_STARTED_ON_SCREEN_X = "arg_drag_started_on_screen_x"
        private const val ARG_DRAG_STARTED_ON_SCREEN_Y = "arg_drag_started_on_screen_y"
        private const val ARG_DRAG_ENDED_ON_SCREEN_X = "arg_drag_ended_on_screen_x"
        private const val ARG_DRAG_ENDED_ON_SCREEN_Y = "arg_drag_ended_on_screen_y"
        private const val ARG_VIEW_PORT_WIDTH = "arg_view_port_width"
        private const val ARG_VIEW_PORT_HEIGHT = "arg_view_port_height"
        private const val ARG_PROJECT_ID = "arg_project_id"

        /**
         * Changing this string would lose the flag already stored on devices, so the tutorial
         * condition would be judged afresh.
         */
        private const val KEY_SHARED_PREFERENCE_SPOTLIGHT_ALREADY_SEEN = "home.preiew.spotlight.is_seen"

        /**
         * A null drag start makes getIntExtra return its default in setupUi, which is the
         * preview's own location, so the view starts untranslated.
         */
        fun newIntent(
                context: Context,
                projectId: String,
                viewPortWidth: Float,
                viewPortHeight: Float,
                dragStartedOnScreenX: Int?,
                dragStartedOnScreenY: Int?
        ): Intent {
            return Intent(context, HomePreviewActivity::class.java).apply {
                putExtra(ARG_DRAG_STARTED_ON_SCREEN_X, dragStartedOnScreenX)
                putExtra(ARG_DRAG_STARTED_ON_SCREEN_Y, dragStartedOnScreenY)
                putExtra(ARG_VIEW_PORT_WIDTH, viewPortWidth)
                putExtra(ARG_VIEW_PORT_HEIGHT, viewPortHeight)
                putExtra(ARG_PROJECT_ID, projectId)
            }
        }
    }
}
