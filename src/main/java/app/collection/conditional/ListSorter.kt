/*
 * Keeps a sorted view of a source list in a SortedList and turns CollectionChanges given in source
 * positions into CollectionChanges in sorted positions. The items copy mirrors the source in
 * source order, so positions from deletion and change ranges can name the elements to take out of
 * the sorted list. The SortedList callbacks only record moves, insertions, removals and changes
 * into four lists. applyChange clears those lists, edits inside one batch, and builds its result
 * from what was recorded. Reads such as get, size and iteration use the sorted order, while
 * contains and containsAll ask the source.
 */
package app.collection.conditional

import androidx.recyclerview.widget.SortedList
import app.collections.changes.CollectionChanges
import app.collections.swap
import kotlin.ranges.IntRange as Range
import app.text.distance
import app.text.forEachExclusiveEnd
import app.text.forEachExclusiveEndReversed
import java.util.LinkedList

internal class ListSorter<T> constructor(
  private val sourceProvider: () -> List<T>,
  klass: Class<T>,
  orderComparator: Comparator<T>,
  private val identityComparator: (T, T) -> Boolean,
  contentComparator: ((T, T) -> Boolean)?
) : List<T> {

  /**
   * These four lists are filled by the SortedList callbacks during a batch and read by applyChange
   * once endBatchedUpdates has dispatched them.
   */
  private val moves: LinkedList<Pair<Int, Int>> = LinkedList()
  private val removals: LinkedList<Range> = LinkedList()
  private val changes: LinkedList<Range> = LinkedList()
  private val insertions: LinkedList<Range> = LinkedList()

  /**
   * Copy of the source in source order, updated in step with each change so that old positions
   * still name the old elements.
   */
  private val items: ArrayList<T> = ArrayList(sourceProvider())
  private val differ = SortedList(
      klass,
      object : SortedList.Callback<T>() {
        override fun compare(
          o1: T,
          o2: T
        ): Int {
          return orderComparator.compare(o1, o2)
        }

        override fun areItemsTheSame(
          item1: T,
          item2: T
        ): Boolean {
          return identityComparator(item1, item2)
        }

        override fun areContentsTheSame(
          oldItem: T,
          newItem: T
        ): Boolean {
          return when {
            // With no content comparator, items that match by identity never count as equal in
            // content, so re-adding one is reported as a change.
            contentComparator != null -> contentComparator.invoke(oldItem, newItem)
            else -> false
          }
        }

        override fun onMoved(
          fromPosition: Int,
          toPosition: Int
        ) {
          moves.add(fromPosition to toPosition)
        }

        override fun onInserted(
          position: Int,
          count: Int
        ) {
          // Stores position + count as the end, so onInserted(3, 2) becomes 3..5, one past the
          // last inserted position 4.
          insertions.add(position..position + count)
        }

        override fun onRemoved(
          position: Int,
          count: Int
        ) {
          removals.add(position..position + count)
        }

        override fun onChanged(
          position: Int,
          count: Int
        ) {
          changes.add(position..position + count)
        }
      },
      sourceProvider()
          .size
  )

  // removes every item of the set from the sorted list, consuming the set
  private fun remove(removals: MutableSet<T>) {
    // The index advances only when an item is kept, because a removal shifts the next item into
    // the same slot. The walk ends early once the set is empty, and each set entry removes only
    // the first equal item found.
    var index = 0
    while (removals.isNotEmpty() && index < differ.size()) {
      val item = this[index]
      when {
        removals.contains(item) -> {
          removals.remove(item)
          differ.removeItemAt(index)
        }
        else -> index++
      }
    }
  }

  override fun contains(element: T): Boolean {
    // membership is checked against the source list
    return sourceProvider()
        .contains(element)
  }

  override fun containsAll(elements: Collection<T>): Boolean {
    // membership is checked against the source list
    return sourceProvider()
        .containsAll(elements)
  }

  override fun get(index: Int): T {
    // return the element in the derived sort order
    return differ[index]
  }

  override fun indexOf(element: T): Int {
    // return the index in the sort order derived from the source items
    return differ.indexOf(element)
  }

  override fun isEmpty(): Boolean {
    // empty when the sorted items are empty
    return differ.size() == 0
  }

  override fun iterator(): Iterator<T> {
    return object : Iterator<T> {

      private var position = 0
      override fun hasNext(): Boolean {
        return position < differ.size()
      }

      override fun next(): T {
        return differ[position++]
      }
    }
  }

  override fun lastIndexOf(element: T): Int {
    throw UnsupportedOperationException()
  }

  override fun listIterator(): ListIterator<T> {
    return ReadOnlyListIterator(0)
  }

  override val size: Int
    get() = differ.size()

  fun applyChange(change: CollectionChanges): CollectionChanges {
    return when (change) {
      CollectionChanges.Empty -> {
        // Empty resets both copies from the current source and returns the change as it came.
        items.clear()
        differ.clear()
        items.addAll(sourceProvider())
        differ.addAll(sourceProvider())
        change
      }
      is CollectionChanges.Ranges -> {

        // Events recorded by the previous call are dropped, so the result describes only this
        // batch.
        changes.clear()
        removals.clear()
        insertions.clear()
        moves.clear()
        differ.beginBatchedUpdates()

        //track the deleted
        val deleted = HashSet<T>()
        // Ranges are handled highest start first and each is walked backwards, so removing an
        // index never shifts one still to be removed; a range at 6 goes before a range at 2.
        change.deletionRanges.sortedWith(DescendingRangeComparator())
            .forEach {
              it.forEachExclusiveEndReversed { index ->
                val item = items[index]
                items.removeAt(index)
                deleted.add(item)
              }
            }
        // Deleted elements are found in the sorted list by equality, not by position.
        remove(deleted)

        // add inserted
        change.insertionRanges.sortedWith(AscendingRangeComparator())
            .forEach { inserted ->
              // initialize the start and end of the range
              // Ranges run in ascending start order and hold positions in the updated source, so
              // each start already counts the earlier insertions.
              val start = inserted.start
              val end = inserted.endInclusive
              // subList treats endInclusive as its exclusive bound, so 4..6 copies source
              // positions 4 and 5.
              val subList = sourceProvider()
                  .subList(start, end)
              items.addAll(start, subList)
              // SortedList places the new items by orderComparator, whatever their source
              // positions.
              differ.addAll(subList)
            }

        //track updates
        deleted.clear()
        val updated = ArrayList<T>()

        // begin replacing
        change.changeRanges
            .forEach {
              // Each changed slot takes the source's current element. The old element is queued
              // for removal and the new one for adding, so the sorted list can reposition it.
              it.forEachExclusiveEnd { index ->
                val item = items[index]
                val newItem = sourceProvider()
                    .get(index)
                items[index] = newItem
                deleted.add(item)
                updated.add(newItem)
              }
            }

        // remove the deleted items
        remove(deleted)
        differ.addAll(updated)

        // Dispatches the merged batch to the callbacks, which fills the four recording lists.
        differ.endBatchedUpdates()
        when {
          // When any move was recorded, only the moves are returned and the recorded ranges are
          // dropped.
          moves.isNotEmpty() -> CollectionChanges.Move(moves)
          else -> CollectionChanges.Ranges(
              removals.toTypedArray(),
              insertions.toTypedArray(),
              changes.toTypedArray()
          )
        }
      }
      is CollectionChanges.Move -> {
        moves.clear()
        change.moves
            .forEach {
              val first = it.first
              val second = it.second
              // Each pair is swapped in the mirror copy, then both positions are recomputed in
              // their own batch; any resulting move reaches moves through onMoved.
              items.swap(first, second)
              differ.beginBatchedUpdates()
              differ.recalculatePositionOfItemAt(first)
              differ.recalculatePositionOfItemAt(second)
              differ.endBatchedUpdates()
            }

        CollectionChanges.Move(moves)
      }
    }
  }

  override fun subList(
    fromIndex: Int,
    toIndex: Int
  ): List<T> {
    throw UnsupportedOperationException()
  }

  override fun listIterator(index: Int): ListIterator<T> {
    return ReadOnlyListIterator(index)
  }

  /**
   * Reads the sorted list at each call, so it sees changes made after it was created; previous
   * steps back before reading.
   */
  private inner class ReadOnlyListIterator(private var position: Int) : ListIterator<T> {

    override fun hasNext(): Boolean {
      return position < differ.size()
    }

    override fun hasPrevious(): Boolean {
      return position > 0
    }

    override fun next(): T {
      return differ[position++]
    }

    override fun nextIndex(): Int {
      return position
    }

    override fun previous(): T {
      return differ[--position]
    }

    override fun previousIndex(): Int {
      return position - 1
    }
  }
}
