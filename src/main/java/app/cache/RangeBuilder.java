/*
 * Collects ascending indices into runs of consecutive values and emits each run as an IntRange
 * whose last is one past the run's final index. That is the exclusive-end form that RangeOpsKt
 * iterates. build closes the open run and ends the builder.
 */
package app.cache;

import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class RangeBuilder {
   private final LinkedList<IntRange> ranges = new LinkedList<>();
   /**
    * -1 marks that no run is open yet.
    */
   private int rangeStart = -1;
   private int rangeEnd = -1;
   private boolean finished;

   // Extends the current range or starts a new one when the index is not adjacent.
   public final RangeBuilder addIndex(int index) {
      if (this.finished) {
         String message = "Already finished building sequences.".toString();
         throw new IllegalStateException(message);
      } else {
         int start = this.rangeStart;
         if (start != -1) {
            // Example: adding 1, 2, 3 and then 7 closes 1..4 at 7 and starts a run at 7, and build
            // then adds 7..8. A repeated index leaves the run unchanged.
            if (index - this.rangeEnd > 1) {
               this.ranges.add(new IntRange(this.rangeStart, this.rangeEnd + 1));
               this.rangeStart = index;
               this.rangeEnd = index;
            } else {
               this.rangeEnd = index;
            }
         } else {
            this.rangeStart = index;
            this.rangeEnd = index;
         }

         return this;
      }
   }

   public final List<IntRange> build() {
      this.finished = true;
      if (this.rangeStart != -1 && this.rangeEnd != -1) {
         this.ranges.add(new IntRange(this.rangeStart, this.rangeEnd + 1));
      }

      return CollectionsKt.toList((Iterable)this.ranges);
   }
}
