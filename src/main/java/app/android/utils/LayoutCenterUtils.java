/*
 * Finds which visible RecyclerView item sits closest to the middle of a LinearLayoutManager,
 * measured along the manager's orientation axis. findClosestViewToCenter walks the visible
 * position range, asks distanceToCenter for each attached view and keeps the smallest distance;
 * findClosestItemToCenter turns that view into an adapter position. Positions in
 * excludedDecorationIndices are measured by their raw view bounds, all others by bounds that
 * include item decorations. Two small helpers return the first or last visible child view, or null
 * when nothing is visible.
 */
package app.android.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutCenterUtils {
    public static final int findClosestItemToCenter(LinearLayoutManager layoutManager, Set<Integer> excludedDecorationIndices) {
        Intrinsics.checkParameterIsNotNull(layoutManager, "$this$findClosestItemToCenter");
        Intrinsics.checkParameterIsNotNull(excludedDecorationIndices, "excludedDecorationIndices");
        View closestViewToCenter = findClosestViewToCenter(layoutManager, excludedDecorationIndices);
        // -1 is returned when no view qualifies, the same value as RecyclerView.NO_POSITION.
        return closestViewToCenter != null ? layoutManager.getPosition(closestViewToCenter) : -1;
    }

    public static final View findClosestViewToCenter(LinearLayoutManager layoutManager, Set<Integer> excludedDecorationIndices) {
        Intrinsics.checkParameterIsNotNull(layoutManager, "$this$findClosestViewToCenter");
        Intrinsics.checkParameterIsNotNull(excludedDecorationIndices, "excludedDecorationIndices");
        int firstChildPosition = layoutManager.findFirstVisibleItemPosition();
        int lastChildPosition = layoutManager.findLastVisibleItemPosition();
        // Returns null when nothing is visible and also when exactly one item is visible, so a
        // single-item list yields no center view and position -1.
        if (firstChildPosition == -1 || lastChildPosition == -1 || firstChildPosition == lastChildPosition) {
            return null;
        }
        // Only the center on the orientation axis is used by distanceToCenter; the other value is
        // passed along but not read.
        float centerX = ((float) layoutManager.getWidth()) / 2.0f;
        float centerY = ((float) layoutManager.getHeight()) / 2.0f;
        View result = null;
        float closestDistance = Float.POSITIVE_INFINITY;
        if (firstChildPosition <= lastChildPosition) {
            int i = firstChildPosition;
            while (true) {
                View child = layoutManager.findViewByPosition(i);
                // Positions in the range whose view is not currently attached are skipped.
                if (child != null) {
                    Intrinsics.checkExpressionValueIsNotNull(child, "child");
                    // Indices in the excluded set are measured without decorations, every other
                    // index with them.
                    boolean hasExtraSpace = !excludedDecorationIndices.contains(i);
                    float distance = distanceToCenter(layoutManager, child, centerX, centerY, hasExtraSpace);
                    // Strict less-than keeps the earlier position on ties; two children both 40
                    // pixels from the center resolve to the lower position.
                    if (distance < closestDistance) {
                        closestDistance = distance;
                        result = child;
                    }
                }
                // Checking before incrementing keeps the loop inclusive of lastChildPosition.
                if (i == lastChildPosition) {
                    break;
                }
                i++;
            }
        }
        return result;
    }

    public static final View findFirstVisibleChild(LinearLayoutManager layoutManager) {
        Intrinsics.checkParameterIsNotNull(layoutManager, "$this$findFirstVisibleChild");
        int firstChild = layoutManager.findFirstVisibleItemPosition();
        if (firstChild == -1) {
            return null;
        }
        return layoutManager.findViewByPosition(firstChild);
    }

    public static final View findLastVisibleChild(LinearLayoutManager layoutManager) {
        Intrinsics.checkParameterIsNotNull(layoutManager, "$this$findLastVisibleChild");
        int lastChild = layoutManager.findLastVisibleItemPosition();
        if (lastChild == -1) {
            return null;
        }
        return layoutManager.findViewByPosition(lastChild);
    }

    // Distance between the child's center and the layout's center along the orientation axis.
    private static final float distanceToCenter(LinearLayoutManager layoutManager, View child, float centerX, float centerY, boolean includeDecorations) {
        // Example: horizontal, decorated left 100 and right 300 give a child center of 200; with
        // layout width 500 the center is 250 and the distance 50.
        if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            int start;
            int end;
            if (includeDecorations) {
                start = layoutManager.getDecoratedLeft(child);
                end = layoutManager.getDecoratedRight(child);
            } else {
                start = child.getLeft();
                end = child.getRight();
            }
            return Math.abs((start + end) / 2.0f - centerX);
        }
        int start;
        int end;
        if (includeDecorations) {
            start = layoutManager.getDecoratedTop(child);
            end = layoutManager.getDecoratedBottom(child);
        } else {
            start = child.getTop();
            end = child.getBottom();
        }
        return Math.abs((start + end) / 2.0f - centerY);
    }
}
