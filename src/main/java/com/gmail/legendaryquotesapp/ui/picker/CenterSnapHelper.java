/*
 * Snaps a scrolled list so that the child whose midpoint lies nearest the layout's reference
 * center is the one settled on. findSnapView picks a vertical or horizontal OrientationHelper,
 * cached per layout manager. findCenterView then scans the attached children and measures each
 * midpoint's distance from that helper's center. The inherited SnapHelper logic scrolls to the
 * view returned. The two helpers are cached separately, and each is rebuilt whenever a different
 * layout manager is passed.
 */
package com.gmail.legendaryquotesapp.ui.picker;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CenterSnapHelper extends LinearSnapHelper {

    /**
     * The cached vertical helper: null until the first vertical snap, then replaced whenever a
     * different layout manager arrives.
     */
    private OrientationHelper verticalHelper;

    private OrientationHelper horizontalHelper;

    /**
     * The cached helper is rebuilt when its getLayoutManager() is not the layout manager passed in, so a new
     * manager never reuses an old helper.
     */
    private final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.horizontalHelper != null) {
            OrientationHelper helper = this.horizontalHelper;
            if (helper != null) {
                if (helper.getLayoutManager() != layoutManager) {
                    OrientationHelper created = OrientationHelper.createHorizontalHelper(layoutManager);
                    Intrinsics.checkExpressionValueIsNotNull(created, "OrientationHelper.create\u2026ntalHelper(layoutManager)");
                    this.horizontalHelper = created;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("horizontalHelper");
                throw null;
            }
        } else {
            OrientationHelper created = OrientationHelper.createHorizontalHelper(layoutManager);
            Intrinsics.checkExpressionValueIsNotNull(created, "OrientationHelper.create\u2026ntalHelper(layoutManager)");
            this.horizontalHelper = created;
        }
        OrientationHelper current = this.horizontalHelper;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("horizontalHelper");
        throw null;
    }

    /**
     * The vertical mirror of getHorizontalHelper: a helper built for another layout manager is
     * replaced, so positions always come from the manager being snapped.
     */
    private final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.verticalHelper != null) {
            OrientationHelper helper = this.verticalHelper;
            if (helper != null) {
                if (helper.getLayoutManager() != layoutManager) {
                    OrientationHelper created = OrientationHelper.createVerticalHelper(layoutManager);
                    Intrinsics.checkExpressionValueIsNotNull(created, "OrientationHelper.create\u2026icalHelper(layoutManager)");
                    this.verticalHelper = created;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("verticalHelper");
                throw null;
            }
        } else {
            OrientationHelper created = OrientationHelper.createVerticalHelper(layoutManager);
            Intrinsics.checkExpressionValueIsNotNull(created, "OrientationHelper.create\u2026icalHelper(layoutManager)");
            this.verticalHelper = created;
        }
        OrientationHelper current = this.verticalHelper;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("verticalHelper");
        throw null;
    }

    /**
     * Returns the attached child nearest the center, or null when there are no children or every
     * child is null.
     */
    private final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        // The reference point is the start after padding plus half of the total space when
        // the layout clips to its padding, else half of the end; for
        // example, a start of 20 and a total space of 600 give 320.
        int center = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() + (helper.getTotalSpace() / 2) : helper.getEnd() / 2;
        // Starting at Integer.MAX_VALUE lets the first non-null child always win. The strict <
        // then keeps the earliest child on a tie: midpoints of 300 and 340 around a center of 320
        // both measure 20, and index 0 is kept.
        int minDistance = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < childCount; i2++) {
            View child = layoutManager.getChildAt(i2);
            if (child != null) {
                // This is the integer midpoint on the axis canScrollHorizontally() selects: left/right when it holds,
                // else top/bottom.
                int childCenter = layoutManager.canScrollHorizontally() ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
                int abs = Math.abs(childCenter - center);
                if (abs < minDistance) {
                    view = child;
                    minDistance = abs;
                }
            }
        }
        return view;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
        // Vertical scrolling is checked before horizontal; when neither holds, null is returned.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }
}
