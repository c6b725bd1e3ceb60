/*
 * Orders integer ranges by their start, highest first; ends are ignored.
 */
package app.collection.conditional

import kotlin.ranges.IntRange as Range

class DescendingRangeComparator : Comparator<Range> {
  override fun compare(
    o1: Range,
    o2: Range
  ): Int {
    return o2.start.compareTo(o1.start)
  }
}
