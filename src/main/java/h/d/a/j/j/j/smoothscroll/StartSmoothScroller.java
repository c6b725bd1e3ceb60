/*
 * Scrolls a RecyclerView smoothly until the target position's leading edge meets the start of the
 * list. smoothScrollTo builds a LinearSmoothScroller with that distance and an optional
 * duration-based speed and starts it on the layout manager, doing nothing if there is none;
 * smoothScrollToPosition does the same with a fixed duration of 1.
 */
package h.d.a.j.j.j.smoothscroll;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Smooth scroller that aligns the target item with the start of the list.
 */
public final class StartSmoothScroller implements SmoothScrollController {

    private final RecyclerView recyclerView;

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void smoothScrollTo(int position, final Long duration) {
        RecyclerView.SmoothScroller smoothScroller =
            new LinearSmoothScroller(getRecyclerView().getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                    // The result is milliseconds per pixel, so duration acts as milliseconds per
                    // inch; a null duration keeps the library's default speed.
                    return duration != null ? duration.longValue() / (float)displayMetrics.densityDpi
                        : super.calculateSpeedPerPixel(displayMetrics);
                }

                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                    int snapPreference) {
                    // With the box starting at 0 and the view at 350, this returns -350, moving
                    // the view back to the start; the view's end and snapPreference are ignored.
                    return boxStart - viewStart;
                }
            };
        smoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager;
        // Without a layout manager the scroller is built but never started.
        if ((layoutManager = getRecyclerView().getLayoutManager()) != null) {
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // A duration of 1 gives 1/320 ms per pixel at 320 dpi, so the scroll is nearly instant.
        smoothScrollTo(position, 1L);
    }

    public StartSmoothScroller(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }
}
