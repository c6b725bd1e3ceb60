package app.collection.conditional

import app.collections.changes.CollectionChanges
import app.collections.changes.ObservableCollection
import app.core.collections.views.LimitedListView
import app.core.util.ranges.size
import com.jakewharton.rx.replayingShare
import io.reactivex.Observable

/** Exposes at most [limit] items of the source list and clips its changes to that window. */
class LimitedListSource<out T>(
        private val source: ObservableCollection<List<T>>,
        private val limit: Int) : ObservableCollection<List<T>> {

    /**
     * replayingShare lets late subscribers receive the latest clipped change without mapping the
     * source again.
     */
    override val changesObservable: Observable<CollectionChanges> = source.changesObservable
            .map(this::mapLimitedCollectionChanges)
            .replayingShare()

    override val collection: List<T> = LimitedListView(limit) { source.collection }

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
                val deletions = clipRanges(deletions)
                val insertions = clipRanges(insertions)
                val modifications = clipRanges(modifications)
                // The clipped changes are combined with the correction for items crossing the
                // limit boundary.
                CollectionChanges.Ranges(
                        deletions = deletions.toTypedArray(),
                        insertions = insertions.toTypedArray(),
                        modifications = modifications.toTypedArray()) + computeChangeDelta(deletions, insertions)
            }
        }
        is CollectionChanges.Moves -> throw NotImplementedError()
        CollectionChanges.Empty -> changes
    }



    /**
     * Net growth pushes trailing items out of the window; net shrinkage lets source items beyond
     * it move in.
     */
    private fun computeChangeDelta(deletions: List<IntRange>, insertions: List<IntRange>): CollectionChanges.Ranges {
        val deletionsCount = deletions.sumBy { it.size }
        val insertionCount = insertions.sumBy { it.size }

        val delta = insertionCount - deletionsCount

        return when {
            // With limit 5 and delta 2, the deletion range is 3..5.
            delta > 0 -> {
                // More items were inserted than deleted: the ones pushed past the limit drop out.
                val start = limit - delta
                CollectionChanges.Ranges(
                        deletions = arrayOf(start..(start + delta)),
                        insertions = arrayOf(),
                        modifications = arrayOf())
            }
            delta < 0 -> {
                // More items were deleted than inserted: items beyond the limit move in, as far as the source has them.
                val excess = -delta
                // Capped by what the source holds: with limit 5, excess 3 and source size 4,
                // removals is 3 - 1 = 2.
                val removals = Math.max(excess - Math.max(limit - source.collection.size, 0), 0)
                when(removals) {
                    // Zero when the source has no items beyond the window to fill the gap.
                    0 -> CollectionChanges.Ranges.empty()
                    else -> {
                        val start = limit - excess
                        CollectionChanges.Ranges(
                                deletions = arrayOf(),
                                insertions = arrayOf(start..(start + removals)),
                                modifications = arrayOf())
                    }
                }
            }
            else -> CollectionChanges.Ranges.empty()
        }
    }

}
