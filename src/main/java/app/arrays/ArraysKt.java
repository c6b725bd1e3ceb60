/*
 * Returns null in place of an empty array and hands back the same array otherwise.
 */
package app.arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ArraysKt {
    public static final <T> T[] nullIfEmpty(T[] array) {
        Intrinsics.checkParameterIsNotNull(array, "$this$nullIfEmpty");
        return array.length == 0 ? null : array;
    }
}
