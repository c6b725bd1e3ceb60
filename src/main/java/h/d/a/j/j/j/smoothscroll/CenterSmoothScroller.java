/*
 * Scrolls a RecyclerView smoothly until the target position's center meets the center of the list.
 * smoothScrollTo builds a LinearSmoothScroller with a centering distance and, when a duration is
 * given, a custom speed, then starts it on the layout manager; with no layout manager it does
 * nothing.
 */
package h.d.a.j.j.j.smoothscroll;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Smooth scroller that centers the target item.
 */
public final class CenterSmoothScroller implements SmoothScrollController {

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
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                    int snapPreference) {
                    // With the box at 0 to 1000 (center 500) and the view at 1200 to 1400 (center
                    // 1300), this returns -800; snapPreference is ignored, and halves truncate
                    // under integer division.
                    return (boxStart + (boxEnd - boxStart) / 2) -
                        (viewStart + (viewEnd - viewStart) / 2);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                    // The result is milliseconds per pixel, so duration acts as milliseconds per
                    // inch: 160 at 320 dpi gives 0.5 ms per pixel. A null duration keeps the
                    // library's default speed.
                    return duration != null ? duration.longValue() / (float) displayMetrics.densityDpi
                        : super.calculateSpeedPerPixel(displayMetrics);
                }
            };
        smoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager;
        // The target is set before starting; without a layout manager the scroller is built but
        // never run.
        if ((layoutManager = getRecyclerView().getLayoutManager()) != null) {
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public void smoothScrollToPosition(int position) {
        String str = "An operation is not implemented: " + "Not yet implemented";
        throw new NotImplementedError(str);
    }

    public CenterSmoothScroller(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }
}
