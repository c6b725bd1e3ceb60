package app.mobile.core.util.collection.ext;

import java.util.List;

import kotlin.ranges.IntRange;

/**
 * List helpers of the app.
 */
public final class ListExtensionsKt {
    private ListExtensionsKt() {
    }

    /**
     * Keeps only the elements whose index lies in the range (both ends included), in place.
     */
    public static <T> void retainRange(List<T> list, IntRange range) {
        while (list.size() > range.getLast() + 1) {
            list.remove(list.size() - 1);
        }
        for (int i = 0; i < range.getFirst() && !list.isEmpty(); i++) {
            list.remove(0);
        }
    }
}
