/*
 * List helpers for pairing, random picking, rotating, swapping and turning a list of ints into
 * IntRange values. cartesianProduct builds on mutableCartesianProduct, and randomEntry builds on
 * randomEntries. rotate and swap share one rule: when TypeIntrinsics reports the list as mutable
 * it is changed in place, and otherwise a copy is made. toRanges feeds every int to a RangeBuilder
 * in list order and returns what it builds.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import app.cache.RangeBuilder;

public final class CollectionsKt {
    public static final <T, R> List<Pair<T, R>> cartesianProduct(List<? extends T> receiver, List<? extends R> other) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$cartesianProduct");
        Intrinsics.checkParameterIsNotNull(other, "other");
        // Read-only copy of the pair list built by mutableCartesianProduct.
        return kotlin.collections.CollectionsKt.toList(mutableCartesianProduct(receiver, other));
    }

    public static final <T, R> List<Pair<T, R>> mutableCartesianProduct(List<? extends T> receiver, List<? extends R> other) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$mutableCartesianProduct");
        Intrinsics.checkParameterIsNotNull(other, "other");
        ArrayList list = new ArrayList();
        Iterator receiverIterator = receiver.iterator();

        while (receiverIterator.hasNext()) {
            Object left = receiverIterator.next();

            Object t;
            // Pairs each receiver element with each element of other, with receiver order
            // outermost: [a, b] with [1, 2] gives (a,1), (a,2), (b,1), (b,2). The add runs in the
            // loop's update step, after t is read. An empty list on either side gives an empty
            // result.
            for (Iterator otherIterator = other.iterator(); otherIterator.hasNext(); list.add(TuplesKt.to(left, t))) {
                t = otherIterator.next();
            }
        }

        return list;
    }

    public static final <T> List<T> randomEntries(List<? extends T> receiver, int entryCount) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$randomEntries");
        // Valid counts run from 1 to size, so an empty list always throws. Asking for every entry
        // returns the receiver itself, in its own order.
        if (1 <= entryCount && entryCount <= receiver.size()) {
            if (entryCount == receiver.size()) {
                return (List<T>) receiver;
            } else {
                List result = new ArrayList(entryCount);

                for (int index = 0; index < entryCount; ++index) {
                    // Each draw picks from what is left, and minus then drops the first occurrence
                    // of that value, so no position is drawn twice; the result is in draw order.
                    Object entry = receiver.get(Random.Default.nextInt(receiver.size()));
                    result.add(entry);
                    receiver = kotlin.collections.CollectionsKt.minus((Iterable) receiver, entry);
                }

                return result;
            }
        } else {
            throw new IllegalArgumentException("entryCount should be at least one and no greater than the list size");
        }
    }

    public static final <T> T randomEntry(List<? extends T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$randomEntry");
        // Returns one random element; an empty list throws IllegalArgumentException from
        // randomEntries.
        return kotlin.collections.CollectionsKt.first(randomEntries(receiver, 1));
    }

    public static final <T> List<T> rotate(List<? extends T> receiver, IntRange range) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$rotate");
        Intrinsics.checkParameterIsNotNull(range, "range");
        if (receiver.isEmpty()) {
            return (List<T>) receiver;
        } else {
            List result;
            if (TypeIntrinsics.isMutableList(receiver)) {
                result = receiver;
            } else {
                result = new ArrayList(receiver);
            }

            // Moves each element in the range one place right and wraps the last one to the front:
            // [a, b, c, d] with 1..3 gives [a, d, b, c]. Reading index first before writing it
            // keeps the in-place case correct, because only earlier indices have been overwritten
            // by then.
            Object lastValue = receiver.get(range.getLast());
            int first = range.getFirst();
            int last = range.getLast();
            if (first <= last) {
                while (true) {
                    Object value = receiver.get(first);
                    ((List) result).set(first, lastValue);
                    lastValue = value;
                    if (first == last) {
                        break;
                    }

                    ++first;
                }
            }

            return (List) result;
        }
    }

    public static final <T> List<T> swap(List<? extends T> receiver, int first, int second) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$swap");
        List result;
        if (TypeIntrinsics.isMutableList(receiver)) {
            result = receiver;
        } else {
            result = new ArrayList(receiver);
        }

        Object temp = result.get(first);
        result.set(first, result.get(second));
        result.set(second, temp);
        // Mutable input comes back changed in place; otherwise the swapped copy is returned
        // read-only.
        if (TypeIntrinsics.isMutableList(receiver)) {
            return result;
        } else {
            return kotlin.collections.CollectionsKt.toList((List) result);
        }
    }

    public static final List<IntRange> toRanges(List<Integer> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toRanges");
        RangeBuilder builder = new RangeBuilder();
        Iterator iterator = receiver.iterator();

        while (iterator.hasNext()) {
            // Each boxed value is unboxed, so a null entry throws.
            int index = (Integer) iterator.next();
            builder.addIndex(index);
        }

        return builder.build();
    }
}
