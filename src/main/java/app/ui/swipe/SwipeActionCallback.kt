/*
 * Builds swipe-to-reveal actions for RecyclerView rows on top of ItemTouchHelper: a leftward swipe
 * slides the row and shows action buttons beneath it, and the row stays open once the threshold is
 * crossed. onChildDraw tracks the swiped holder in activeSwipe, gets a clamped offset from
 * computeDragOffset and draws the actions under the row, while a previously swiped row is animated
 * back through animatedDeltaX. A touch listener reports when an interaction starts and ends, and
 * reports taps. onInteractionChange decides whether ItemTouchHelper's next direction query is
 * suppressed, and onTap maps a tap's x to an action or treats it as a row click. An item
 * decoration redraws the open row between gestures and drops it once its adapter position changes,
 * so attachToRecyclerView must run before taps can resolve.
 */
package app.ui.swipe

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.recyclerview.RecyclerViewExtensionsKt
import app.cache.LruLoadingMap
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.min
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Swipes are allowed START and END with no drag directions, and onMove returns false, so rows are
 * never reordered.
 */
internal class SwipeActionCallback(
    private val swipeActions: List<SwipeAction>,
    private val actionsListener: InteractionState?,
    swipeDistance: Float,
    private val onSwipeAction: ((RecyclerView.ViewHolder) -> Unit)?
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {

    private val touchListener = InteractionTouchListener(::onInteractionChange, ::onTap)
    private val drawer = SwipeActionsDrawer()
    /**
     * Read once by convertToAbsoluteDirection and then cleared, so it affects a single direction
     * query.
     */
    private var skipNextMovementFlags = false
    private var startOffset = 0f
    private var dragOffset = 0f
    /**
     * Taking abs lets a negative distance be passed in; leftward offsets are kept around the range
     * from -maxSwipeDistance to 0.
     */
    private val maxSwipeDistance = abs(swipeDistance)
    /**
     * Every change of value, either way, calls actionsListener.reset through
     * ObservableInteraction.
     */
    private var isCrossedThreshold by ObservableInteraction()

    // Set when the user starts swiping an item, cleared when that item's position changes
    private var activeSwipe: DrawParams? = null

    private val animatedDeltaX = LruLoadingMap<RecyclerView.ViewHolder, Float>(3) { 0f }
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var recyclerView: RecyclerView? = null
    private var isOpened = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swipe completes only while the listener reports an interaction, and it then fires
        // the last action with true.
        if (actionsListener?.isInteracting() == true) {
            swipeActions.lastOrNull()?.onSwiped(viewHolder, true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Detaching first keeps an earlier listener or decoration from staying on a RecyclerView
        // used before.
        detachFromRecyclerView()

        this.recyclerView = recyclerView
        recyclerView.setOnTouchListener(touchListener)

        val decor = object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                drawPendingItem(c, parent)
                super.onDraw(c, parent, state)
            }
        }
        recyclerView.addItemDecoration(decor)
        itemDecoration = decor
    }

    @SuppressLint("ClickableViewAccessibility")
    fun detachFromRecyclerView() {
        recyclerView?.setOnTouchListener(null)

        itemDecoration?.let { recyclerView?.removeItemDecoration(it) }
        recyclerView = null

        touchListener.reset()
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // Returning 0 reports no allowed direction, so ItemTouchHelper does not treat this gesture
        // as a swipe.
        return if (skipNextMovementFlags) {
            skipNextMovementFlags = false
            0
        } else {
            super.convertToAbsoluteDirection(flags, layoutDirection)
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val holderChanged = activeSwipe?.viewHolder != viewHolder
        // With no tracked holder, a zero or rightward offset has nothing open to draw, so the call
        // returns.
        if (dX >= 0 && holderChanged) {
            return // Plain list idling
        }

        if (holderChanged) {
            // The old holder slides back from the current drag offset to 0, and each frame stores
            // its dx and invalidates decorations so it is redrawn.
            activeSwipe?.run {
                val holderToReset = this.viewHolder
                if (holderToReset != null) {
                    // Reset previous
                    ValueAnimator.ofFloat(dragOffset, 0f).also { animator ->
                        animator.addUpdateListener {
                            animatedDeltaX[holderToReset] = it.animatedValue as Float
                            recyclerView.invalidateItemDecorations()
                        }
                        animator.start()
                    }
                }
            }
            // A new holder starts closed; clearing isCrossedThreshold also resets the listener if
            // it had been true.
            dragOffset = 0f
            startOffset = 0f
            isCrossedThreshold = false
        }

        activeSwipe?.apply {
            // The viewHolder has changed: Update the current object
            this.viewHolder = viewHolder
            adapterPosition = viewHolder.adapterPosition
        } ?: apply {
            // Start tracking the current item
            activeSwipe = DrawParams(viewHolder, viewHolder.adapterPosition)
        }

        // Draw items animating back to rest
        animatedDeltaX.forEach { (vh, dx) ->
            drawSwipeItem(canvas, recyclerView, vh, dx, 0f, 0, false)
        }

        // Actual drawer of the swiped item
        val finalDx = computeDragOffset(dX)
        drawSwipeItem(canvas, recyclerView, viewHolder, finalDx, dY, actionState, isCurrentlyActive)
    }

    private fun drawSwipeItem(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Actions are drawn first so that super's translated row covers all but the revealed
        // strip.
        drawer.drawActions(canvas, viewHolder, dX, swipeActions)

        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    private fun drawPendingItem(canvas: Canvas, parent: RecyclerView) {
        activeSwipe?.run handler@{
            // Item still at the same position
            if (viewHolder.adapterPosition == adapterPosition && viewHolder.adapterPosition < (parent.adapter?.itemCount ?: -1)) {
                drawer.drawSwipeActions(canvas, viewHolder, swipeActions)
                return
            }

            // Position changed we don't want to re-layout the item
            adapterPosition = viewHolder.adapterPosition
            // The listener is reset and tracking is dropped, so the row at its new position is
            // drawn at rest with no actions.
            touchListener.reset()
            activeSwipe = null

            // Skip position matched, print the item as-is
            super.onChildDraw(canvas, parent, viewHolder, 0f, 0f, 0, false)
        }
    }

    private fun onInteractionChange(isInteracting: Boolean) {
        isOpened = isInteracting
        if (isInteracting) {
            // Reopening a row already past the threshold continues the drag from the fully open
            // offset.
            dragOffset = if (isCrossedThreshold) -maxSwipeDistance else 0f
            startOffset = 0f
        } else {
            // Releasing before the threshold, or while the listener is not interacting, suppresses
            // the next direction query so the swipe does not complete.
            skipNextMovementFlags = !isCrossedThreshold || actionsListener?.isInteracting() == false
            if (!isCrossedThreshold) {
                dragOffset = 0f
            }
        }
    }

    private fun onTap(x: Float, y: Float) {
        // No actions to tap
        if (swipeActions.isEmpty()) return

        val recyclerView = recyclerView ?: return
        val touchedItem = RecyclerViewExtensionsKt.findChildViewNoTransformationsUnder(recyclerView, x, y)
        val viewHolder = touchedItem?.let(recyclerView::getChildViewHolder) ?: return
        // Example: right 1000 and translationX -300 give 700, so a tap at x 850 gives
        // touchDistance 150, inside the 300-wide revealed strip.
        val dragDistance = viewHolder.itemView.right + viewHolder.itemView.translationX
        val touchDistance = x - dragDistance
        val hasTappedAction = touchDistance >= 0 && touchDistance < abs(viewHolder.itemView.translationX)

        if (!hasTappedAction) {
            viewHolder.itemView.performClick()
            onSwipeAction?.invoke(viewHolder)
            return
        }

        val actionSize = SwipeActionsDrawer.Companion(null).computeActionWidth(swipeActions.size, viewHolder.itemView.translationX)
        // Example: three actions 100 wide and touchDistance 150 give floor 1 and index 3-1-1 = 1;
        // the strip's left edge maps to the last action.
        val actionPosition = swipeActions.size - floor(touchDistance / actionSize).toInt() - 1

        swipeActions[actionPosition].onSwiped(viewHolder, false)
    }

    private fun computeDragOffset(dX: Float): Float {
        // Taking min with 0 keeps the row from moving right past its rest position.
        var offset = min(dragOffset + dX, 0f)
        when {
            dX > 0 -> { // Swipe to the right
                if (-maxSwipeDistance + dX > -maxSwipeDistance) {
                    isCrossedThreshold = false
                }

                // Update the start only after the first swipe to the right when opened
                if (isOpened) {
                    // While open, a rightward drag records up to maxSwipeDistance as the point
                    // that closing is scaled against.
                    startOffset = min(dX, maxSwipeDistance)
                } else {
                    // Example: startOffset 200, maxSwipeDistance 300 and dX 100 give 0.5 × -100 =
                    // -50.
                    offset = (dX / startOffset) * (startOffset - maxSwipeDistance)
                }
            }
            else -> { // Swipe to the left
                when {
                    // Dragging past the full width marks the row as open.
                    offset < -maxSwipeDistance -> isCrossedThreshold = true
                    isOpened && dragOffset == 0f -> isCrossedThreshold = false
                }

                if (isCrossedThreshold && dragOffset == 0f) {
                    // Once crossed from closed, the offset stays at least the full width:
                    // maxSwipeDistance 300 and dX -120 give -300.
                    offset = min(-maxSwipeDistance, dX)
                }
            }
        }
        return offset
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    private inner class ObservableInteraction : ObservableProperty<Boolean>(false) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (oldValue != newValue) actionsListener?.reset()
        }
    }
}
