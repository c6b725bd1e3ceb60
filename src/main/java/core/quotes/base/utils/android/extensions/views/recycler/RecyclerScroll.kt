package core.quotes.base.utils.android.extensions.views.recycler

import androidx.recyclerview.widget.RecyclerView
import app.binding.recyclerview.RecyclerViewExtensionsKt
import app.binding.recyclerview.RecyclerViewScrollStateChangeEvent
import io.reactivex.Observable

// Extension forms of the list helpers in app.binding.recyclerview, as the author page calls them.

/** A vertical linear list. */
fun RecyclerView.applyDefaultSettings(): RecyclerView = RecyclerViewExtensionsKt.withLinearLayout(this)

/** The distance scrolled since subscription, on each scroll. */
fun RecyclerView.scrollOffsetChanges(): Observable<Int> = RecyclerViewExtensionsKt.totalScrollY(this)

/** How far the item at [position] has moved above the list's top, as a fraction of the list's height. */
fun RecyclerView.scrollProgressPastPosition(position: Int): Observable<Float> =
    RecyclerViewExtensionsKt.scrollPositionPercentageObservable(this, position, null)

fun RecyclerView.scrollStateChanges(): Observable<RecyclerViewScrollStateChangeEvent> =
    RecyclerViewExtensionsKt.scrollStateChanges(this)
