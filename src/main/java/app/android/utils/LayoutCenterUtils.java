package app.android.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutCenterUtils {
    /**
     * Returns the adapter position of the child nearest the layout center, or -1 when
     * findClosestViewToCenter finds none.
     */
    public static final int findClosestItemToCenter(LinearLayoutManager $receiver, Set<Integer> excludedDecorationIndices) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$findClosestItemToCenter");
        Intrinsics.checkParameterIsNotNull(excludedDecorationIndices, "excludedDecorationIndices");
        View closestViewToCenter = findClosestViewToCenter($receiver, excludedDecorationIndices);
        return closestViewToCenter != null ? $receiver.getPosition(closestViewToCenter) : -1;
    }

    /**
     * Positions in excludedDecorationIndices are measured by raw view bounds, all others with item
     * decorations included.
     */
    public static final View findClosestViewToCenter(LinearLayoutManager $receiver, Set<Integer> excludedDecorationIndices) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$findClosestViewToCenter");
        Intrinsics.checkParameterIsNotNull(excludedDecorationIndices, "excludedDecorationIndices");
        int firstChildPosition = $receiver.findFirstVisibleItemPosition();
        int lastChildPosition = $receiver.findLastVisibleItemPosition();
        // Returns null when nothing is laid out or only one item is visible, so a single item
        // never counts as "closest".
        if (firstChildPosition == -1 || lastChildPosition == -1 || firstChildPosition == lastChildPosition) {
            return null;
        }
        float centerX = ((float) $receiver.getWidth()) / 2.0f;
        float centerY = ((float) $receiver.getHeight()) / 2.0f;
        View result = null;
        float closestDistance = Float.POSITIVE_INFINITY;
        // Walks every position from first to last inclusive; the explicit break after
        // lastChildPosition keeps the last item in the scan.
        if (firstChildPosition <= lastChildPosition) {
            int i = firstChildPosition;
            while (true) {
                View child = $receiver.findViewByPosition(i);
                // A position in range may still have no attached view; such gaps are skipped.
                if (child != null) {
                    Intrinsics.checkExpressionValueIsNotNull(child, "child");
                    boolean hasExtraSpace = !excludedDecorationIndices.contains(i);
                    float distance = distanceToCenter($receiver, child, centerX, centerY, hasExtraSpace);
                    // Strict less-than keeps the earlier child on a tie, for example two children
                    // both 10px from center.
                    if (distance < closestDistance) {
                        closestDistance = distance;
                        result = child;
                    }
                }
                if (i == lastChildPosition) {
                    break;
                }
                i++;
            }
        }
        return result;
    }

    public static final View findFirstVisibleChild(LinearLayoutManager $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$findFirstVisibleChild");
        int firstChild = $receiver.findFirstVisibleItemPosition();
        if (firstChild == -1) {
            return null;
        }
        return $receiver.findViewByPosition(firstChild);
    }

    public static final View findLastVisibleChild(LinearLayoutManager $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$findLastVisibleChild");
        int lastChild = $receiver.findLastVisibleItemPosition();
        if (lastChild == -1) {
            return null;
        }
        return $receiver.findViewByPosition(lastChild);
    }

    // Distance between the child's center and the layout's center along the orientation axis.
    private static final float distanceToCenter(LinearLayoutManager $receiver, View child, float centerX, float centerY, boolean includeDecorations) {
        // Orientation 0 measures along x against centerX; any other orientation measures along y
        // against centerY.
        if ($receiver.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            int start;
            int end;
            if (includeDecorations) {
                start = $receiver.getDecoratedLeft(child);
                end = $receiver.getDecoratedRight(child);
            } else {
                start = child.getLeft();
                end = child.getRight();
            }
            // Example: start 100 and end 300 give midpoint 200; with centerX 540 the distance is
            // 340.
            return Math.abs((start + end) / 2.0f - centerX);
        }
        int start;
        int end;
        if (includeDecorations) {
            start = $receiver.getDecoratedTop(child);
            end = $receiver.getDecoratedBottom(child);
        } else {
            start = child.getTop();
            end = child.getBottom();
        }
        return Math.abs((start + end) / 2.0f - centerY);
    }
}
