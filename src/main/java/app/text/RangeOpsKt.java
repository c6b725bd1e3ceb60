/*
 * IntRange helpers that treat last as an exclusive end, the form RangeBuilder produces.
 * decrementEnd turns such a range into an inclusive one, and the forEach helpers build on it to
 * iterate forwards or backwards.
 */
package app.text;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeOpsKt {
   public static final int distance(IntRange $this$distance) {
      Intrinsics.checkParameterIsNotNull($this$distance, "$this$distance");
      // For an exclusive end this is the element count: 3..7 gives 4.
      return $this$distance.getLast() - $this$distance.getFirst();
   }

   public static final IntRange offset(IntRange $this$offset, int offsetStart) {
      Intrinsics.checkParameterIsNotNull($this$offset, "$this$offset");
      // Moves both ends, so 2..5 offset by 3 is 5..8 and its distance stays 3.
      return new IntRange($this$offset.getFirst() + offsetStart, $this$offset.getLast() + offsetStart);
   }

   public static final IntRange offsetEnd(IntRange $this$offsetEnd, int offset) {
      Intrinsics.checkParameterIsNotNull($this$offsetEnd, "$this$offsetEnd");
      return new IntRange($this$offsetEnd.getFirst(), $this$offsetEnd.getLast() + offset);
   }

   public static final IntRange decrementEnd(IntRange $this$decrementEnd) {
      Intrinsics.checkParameterIsNotNull($this$decrementEnd, "$this$decrementEnd");
      // Turns an exclusive end into an inclusive one: 1..4 becomes 1..3.
      return offsetEnd($this$decrementEnd, -1);
   }

   public static final void forEachExclusiveEnd(IntRange $this$forEachExclusiveEnd, Function1<? super Integer, Unit> action) {
      Intrinsics.checkParameterIsNotNull($this$forEachExclusiveEnd, "$this$forEachExclusiveEnd");
      Intrinsics.checkParameterIsNotNull(action, "action");
      // Example: 1..4 visits 1, 2 and 3, while 5..5 becomes the empty 5..4 and visits nothing.
      Iterator iterator = decrementEnd($this$forEachExclusiveEnd).iterator();

      while(iterator.hasNext()) {
         int element = (Integer)iterator.next();
         action.invoke(element);
      }

   }

   public static final void forEachExclusiveEndReversed(IntRange $this$forEachExclusiveEndReversed, Function1<? super Integer, Unit> action) {
      Intrinsics.checkParameterIsNotNull($this$forEachExclusiveEndReversed, "$this$forEachExclusiveEndReversed");
      Intrinsics.checkParameterIsNotNull(action, "action");
      // Reverses after trimming the end, so 1..4 visits 3, 2 and 1.
      Iterator iterator = RangesKt.reversed(decrementEnd($this$forEachExclusiveEndReversed)).iterator();

      while(iterator.hasNext()) {
         int element = (Integer)iterator.next();
         action.invoke(element);
      }

   }
}
