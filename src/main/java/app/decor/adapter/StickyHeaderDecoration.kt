/*
 * Draws a header view over a RecyclerView at the fixed vertical offset stickyOffset. On each frame
 * it takes the header item for the child under that offset from the provider, and pushes that
 * header up when the child below the header's bottom edge maps to a different header. Holders are
 * cached per type index derived from the item's runtime class and are rebound only when the header
 * changes. After attach, a touch listener reads the same currentHeader field, so taps in the
 * header band report whichever header was drawn last.
 */
package app.decor.adapter

import android.graphics.Canvas
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.recyclerview.RecyclerViewExtensionsKt
import app.collections.putIfAbsent

/**
 * A [RecyclerView.ItemDecoration] that draws a sticky header over the list.
 *
 * Call [attach] with the [RecyclerView] to receive taps on the header. One header holder is
 * created per header class and reused.
 */
class StickyHeaderDecoration<T>(
    private val stickyHeaderProvider: ItemFactory<T>,
    private val stickyOffset: Float
) : RecyclerView.ItemDecoration() {

    /**
     * Gives each header item's runtime class a small integer index, assigned in order of first
     * sight (0, 1, 2…).
     */
    private val headerItemTypeByClass = HashMap<Class<*>, Int>()
    /**
     * Holds one lazily created holder per type index, so headers of the same type share one view.
     */
    private val headerHoldersByType = HashMap<Int, ItemHolder<T>>()
    /**
     * The header last bound and drawn; it stays null until the first successful draw.
     */
    private var currentHeader: T? = null
    private var attached = false

    fun attach(
        recyclerView: RecyclerView,
        callbacks: Consumer<T>
    ) {
        // Only the first call installs a listener; later calls, even with another RecyclerView,
        // just log and return.
        if (attached) {
            timber.log.Timber.w("Attempted to attach an already attached RecyclerView.")
            return
        }

        attached = true

        recyclerView.addOnItemTouchListener(
            GestureInterceptor(
                recyclerView,
                callbacks
            )
        )
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn when no child sits under the offset, its adapter position is unknown,
        // or the provider returns no item for it.
        val firstClosestChild = RecyclerViewExtensionsKt.getFirstChildUnderVerticalOffset(parent, stickyOffset) ?: return
        val firstClosestChildAdapterPosition =
            parent.getChildAdapterPosition(firstClosestChild)

        if (firstClosestChildAdapterPosition == RecyclerView.NO_POSITION) return

        val viewModelForPosition = stickyHeaderProvider.getItem(firstClosestChildAdapterPosition)

        if (viewModelForPosition == null) return

        // This is the default case: the header of the item under the offset, drawn exactly at
        // stickyOffset.
        var currentHeader: T = viewModelForPosition
        var stickyHeaderTop = stickyOffset

        val previousHeader = this.currentHeader
        if (previousHeader != null) {
            val oldHeaderHolder = getOrCreateHeaderHolder(parent, previousHeader)

            val firstVisibleChildUnderSticky =
                findChildUnderHeader(parent, oldHeaderHolder)

            // If the child spanning the previous header's bottom edge belongs to another header,
            // that child pushes the drawn header upward.
            if (firstVisibleChildUnderSticky != null) {
                val nextFirstClosestChildAdapterPosition =
                    parent.getChildAdapterPosition(firstVisibleChildUnderSticky)
                val nextViewModelForPosition =
                    stickyHeaderProvider.getItem(nextFirstClosestChildAdapterPosition)

                if (nextViewModelForPosition != viewModelForPosition) {
                    stickyHeaderTop += calculateHeaderTop(
                        firstVisibleChildUnderSticky,
                        oldHeaderHolder
                    )
                    // When that lower child still maps to previousHeader, the header of the item
                    // at the offset is shown instead; otherwise previousHeader keeps being drawn
                    // while it is pushed out.
                    currentHeader = if (nextViewModelForPosition == previousHeader) {
                        viewModelForPosition
                    } else {
                        previousHeader
                    }
                }
            } else {
                // No child spans the header's bottom edge, for example past the list's end, so the
                // previous header stays.
                currentHeader = previousHeader
            }
        }

        val currentHeaderHolder: ItemHolder<T> =
            getOrCreateHeaderHolder(parent, currentHeader)

        // Header identity is compared with equals, so unchanged frames skip rebinding and
        // measuring and only redraw the cached view.
        if (currentHeader != this.currentHeader) {
            this.currentHeader = currentHeader

            currentHeaderHolder.bind(currentHeader)

            // Measuring after bind lets measuredHeight reflect the new content; the push offset
            // and touch band both read it.
            measureAndLayout(parent, currentHeaderHolder.itemView)
        }

        // Save and restore keep the translation from affecting anything drawn later on this
        // canvas.
        canvas.save()
        canvas.translate(0f, stickyHeaderTop)
        currentHeaderHolder.itemView.draw(canvas)
        canvas.restore()
    }

    /**
     * Calculates the offset that pushes the header up together with the next item. Only used
     * when another view exists underneath the header.
     */
    private fun calculateHeaderTop(nextFirstChild: View, headerHolder: ItemHolder<T>): Float {
        // For example, with offset 0, header height 48 and the next child's top at 30, the result
        // is -18, so the header is drawn 18 px higher.
        return (nextFirstChild.top - stickyOffset - headerHolder.itemView.measuredHeight)
    }

    private fun findChildUnderHeader(
        recyclerView: RecyclerView,
        headerHolder: ItemHolder<T>
    ): View? {
        // The header is laid out at origin, so its bottom equals its measured height.
        val headerBottom = stickyOffset + headerHolder.itemView.bottom

        val childIndexOrNull = (0 until recyclerView.childCount).firstOrNull { childIndex ->
            val child = recyclerView.getChildAt(childIndex)
            // Decorated bounds include decoration insets; the raw view bounds are used only when
            // there is no layout manager.
            val childBottom = recyclerView.layoutManager?.getDecoratedBottom(child) ?: child.bottom
            val childTop = recyclerView.layoutManager?.getDecoratedTop(child) ?: child.top

            // Picks the first child, in child order, whose span covers the header's bottom line,
            // with both ends inclusive.
            childBottom >= headerBottom && childTop <= headerBottom
        }

        // ViewGroup.getChildAt returns null for index -1, which signals that no child matched.
        return recyclerView.getChildAt(childIndexOrNull ?: -1)
    }

    private fun getOrCreateHeaderHolder(recyclerView: RecyclerView, item: T): ItemHolder<T> {
        val headerTypeIndex = getHeaderTypeIndex(item)

        // Asks the provider for a new holder when none is stored for this index; requireNotNull
        // relies on an entry existing afterwards.
        headerHoldersByType.putIfAbsent(headerTypeIndex) {
            stickyHeaderProvider.createHolder(recyclerView)
        }

        return requireNotNull(headerHoldersByType[headerTypeIndex])
    }

    private fun getHeaderTypeIndex(item: T): Int {
        val headerClass = (item as Any).javaClass

        var typeIndex = headerItemTypeByClass[headerClass]

        if (typeIndex == null) {
            // An unseen class assignable to a known class reuses that class's index; it is not
            // cached, so this scan repeats on each lookup.
            typeIndex = headerItemTypeByClass.entries
                .firstOrNull { (knownClass, _) ->
                    knownClass.isAssignableFrom(headerClass)
                }
                ?.value
        }

        if (typeIndex == null) {
            // Using the map size makes indices consecutive from 0 while no entries are removed.
            typeIndex = headerItemTypeByClass.size
            headerItemTypeByClass[headerClass] = typeIndex
        }

        return typeIndex
    }

    private fun measureAndLayout(parent: View, header: View) {
        // Width matches the parent exactly while height is unspecified; getChildMeasureSpec
        // subtracts parent padding and applies the itemView's layout params, which must be
        // non-null.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        header.measure(
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                header.layoutParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                header.layoutParams.height
            )
        )
        // Laid out at origin; its on-screen position comes only from the canvas translation in
        // onDrawOver.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    private inner class GestureInterceptor(
        private val recyclerView: RecyclerView,
        private val callbacks: Consumer<T>?
    ) : RecyclerView.OnItemTouchListener {
        private val gestureDetector = GestureDetectorCompat(
            recyclerView.context,
            object : GestureDetector.OnGestureListener {
                override fun onShowPress(e: MotionEvent) = Unit

                // A tap inside the header band is handed to the consumer with currentHeader and is
                // reported as handled.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return if (isTouchInHeader(e, recyclerView)) {
                        callbacks?.let { callbacks ->
                            currentHeader?.let { callbacks.accept(it) }
                        }

                        true
                    } else {
                        false
                    }
                }

                override fun onLongPress(e: MotionEvent) = Unit

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean = false

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean = false

                // Returning true for downs inside the band lets the detector follow the gesture
                // through to a tap.
                override fun onDown(e: MotionEvent): Boolean {
                    return isTouchInHeader(e, recyclerView)
                }
            }
        )

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            gestureDetector.onTouchEvent(e)
        }

        /**
         * Once this returns true, RecyclerView routes the gesture to onTouchEvent, so taps on the
         * header don't reach items beneath it.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return isTouchInHeader(e, rv)
        }

        private fun isTouchInHeader(event: MotionEvent, view: RecyclerView): Boolean {
            // The band runs from stickyOffset to stickyOffset plus the header's measured height,
            // which is 0 before any header is drawn.
            val top = stickyOffset
            val bottom = stickyOffset + (
                currentHeader?.run {
                    getOrCreateHeaderHolder(view, this)
                }?.itemView?.measuredHeight ?: 0
                )
            val y = event.y
            return y in top..bottom
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }
}
