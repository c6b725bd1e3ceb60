package app.collection.conditional

import app.collections.changes.CollectionChanges
import app.collections.changes.ObservableCollection
import app.collection.readonly.LimitedList as LimitedListView
import app.text.distance
import com.jakewharton.rx.replayingShare
import io.reactivex.Observable

/** Exposes at most [limit] items of the source list and clips its changes to that window. */
class LimitedListSource<T>(
        private val source: ObservableCollection<List<T>>,
        private val limit: Int) : ObservableCollection<List<T>> {

    /**
     * replayingShare lets late subscribers receive the latest clipped change without mapping the
     * source again.
     */
    private val changes: Observable<CollectionChanges> = source.changes
            .map(this::mapLimitedCollectionChanges)
            .replayingShare()

    private val collection: List<T> = LimitedListView(limit) { source.collection }

    override fun getChanges() = changes

    override fun getCollection() = collection

    /**
     * Ranges starting at or past limit fall entirely outside the visible window and are dropped.
     */
    private fun clipRanges(ranges: Array<IntRange>): List<IntRange> = ranges
            .filter { it.first < limit }
            .map { clipRange(it) }

    /**
     * A range reaching past limit is cut to end at limit, e.g. 3..9 with limit 5 becomes 3..5.
     */
    private fun clipRange(range: IntRange) = when {
        range.last > limit -> range.first..limit
        else -> range
    }

    private fun mapLimitedCollectionChanges(changes: CollectionChanges): CollectionChanges = when(changes) {
        is CollectionChanges.Ranges -> {
            with(changes) {
                val deletions = clipRanges(deletionRanges)
                val insertions = clipRanges(insertionRanges)
                val modifications = clipRanges(changeRanges)
                // The clipped changes are combined with the correction for items crossing the
                // limit boundary.
                CollectionChanges.Ranges(
                        deletionRanges = deletions.toTypedArray(),
                        insertionRanges = insertions.toTypedArray(),
                        changeRanges = modifications.toTypedArray()) + computeChangeDelta(deletions, insertions,
                        source.collection.size - insertionRanges.sumBy { it.distance() } + deletionRanges.sumBy { it.distance() })
            }
        }
        is CollectionChanges.Move -> throw NotImplementedError()
        CollectionChanges.Empty -> changes
    }



    /**
     * Net growth pushes trailing items out of the window; net shrinkage lets source items beyond
     * it move in.
     */
    private fun computeChangeDelta(deletions: List<IntRange>, insertions: List<IntRange>, sourceSizeBefore: Int): CollectionChanges.Ranges {
        val deletionsCount = deletions.sumBy { it.distance() }
        val insertionCount = insertions.sumBy { it.distance() }

        val delta = insertionCount - deletionsCount

        return when {
            // With limit 5 and delta 2, the deletion range is 3..5.
            delta > 0 -> {
                // More items were inserted than deleted: the ones pushed past the limit drop out.
                // Only as many as the window had no room for, from the end of the window as it was: a
                // window that was not full takes them in.
                val pushedOut = Math.max(delta - Math.max(limit - sourceSizeBefore, 0), 0)
                val start = Math.min(sourceSizeBefore, limit) - pushedOut
                CollectionChanges.Ranges(
                        deletionRanges = if (pushedOut > 0) arrayOf(start..(start + pushedOut)) else arrayOf(),
                        insertionRanges = arrayOf(),
                        changeRanges = arrayOf())
            }
            delta < 0 -> {
                // More items were deleted than inserted: items beyond the limit move in, as far as the source has them.
                val excess = -delta
                // Capped by what the source holds: with limit 5, excess 3 and source size 4,
                // removals is 3 - 1 = 2.
                val removals = Math.max(excess - Math.max(limit - source.collection.size, 0), 0)
                when(removals) {
                    // Zero when the source has no items beyond the window to fill the gap.
                    0 -> CollectionChanges.Ranges.createEmpty()
                    else -> {
                        val start = limit - excess
                        CollectionChanges.Ranges(
                                deletionRanges = arrayOf(),
                                insertionRanges = arrayOf(start..(start + removals)),
                                changeRanges = arrayOf())
                    }
                }
            }
            else -> CollectionChanges.Ranges.createEmpty()
        }
    }

}
