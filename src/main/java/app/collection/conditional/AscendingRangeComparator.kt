/*
 * Orders integer ranges by their start, lowest first; ends are ignored.
 */
package app.collection.conditional

import kotlin.ranges.IntRange as Range

class AscendingRangeComparator : Comparator<Range> {
  override fun compare(
    o1: Range,
    o2: Range
  ): Int {
    return o1.start.compareTo(o2.start)
  }
}
