package app.text;

import java.util.Iterator;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.j0.IntRange;
import p.j0.RangesKt;

public final class RangeOpsKt {
   /**
    * Treats the range end as exclusive: 3..7 gives 4.
    */
   public static final int distance(IntRange $this$distance) {
      Intrinsics.h($this$distance, "$this$distance");
      return $this$distance.e() - $this$distance.a();
   }

   /**
    * Shifts both ends by the same amount, keeping the distance; ints may overflow silently.
    */
   public static final IntRange offset(IntRange $this$offset, int offsetStart) {
      Intrinsics.h($this$offset, "$this$offset");
      return new IntRange($this$offset.a() + offsetStart, $this$offset.e() + offsetStart);
   }

   /**
    * Only the end moves, so a negative offset shortens the range.
    */
   public static final IntRange offsetEnd(IntRange $this$offsetEnd, int offset) {
      Intrinsics.h($this$offsetEnd, "$this$offsetEnd");
      return new IntRange($this$offsetEnd.a(), $this$offsetEnd.e() + offset);
   }

   public static final IntRange decrementEnd(IntRange $this$decrementEnd) {
      Intrinsics.h($this$decrementEnd, "$this$decrementEnd");
      return offsetEnd($this$decrementEnd, -1);
   }

   /**
    * Visits start up to end minus one, treating the range end as exclusive: 2..5 visits 2, 3, 4.
    * An empty or single-point range visits nothing.
    */
   public static final void forEachExclusiveEnd(IntRange $this$forEachExclusiveEnd, Function1<? super Integer, Unit> action) {
      Intrinsics.h($this$forEachExclusiveEnd, "$this$forEachExclusiveEnd");
      Intrinsics.h(action, "action");
      Iterator iterator = decrementEnd($this$forEachExclusiveEnd).iterator();

      while(iterator.hasNext()) {
         int element = (Integer)iterator.next();
         action.invoke(element);
      }

   }

   /**
    * Same elements as forEachExclusiveEnd in descending order: 2..5 visits 4, 3, 2.
    */
   public static final void forEachExclusiveEndReversed(IntRange $this$forEachExclusiveEndReversed, Function1<? super Integer, Unit> action) {
      Intrinsics.h($this$forEachExclusiveEndReversed, "$this$forEachExclusiveEndReversed");
      Intrinsics.h(action, "action");
      Iterator iterator = RangesKt.f(decrementEnd($this$forEachExclusiveEndReversed)).iterator();

      while(iterator.hasNext()) {
         int element = (Integer)iterator.next();
         action.invoke(element);
      }

   }
}
