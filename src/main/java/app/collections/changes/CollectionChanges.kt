/*
 * Describes how a list changed, either as nothing, as index moves, or as separate arrays of
 * deletion, insertion and change ranges, and builds such descriptions. The Factory either wraps
 * given ranges or runs DiffUtil over two lists. In that path, DiffCallback feeds the caller's
 * position comparators into the diff, and ChangeCollector sorts each dispatched update into one of
 * three lists that become a Ranges. The offset extension shifts every index of any variant by the
 * same amount.
 */
package app.collections.changes

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.text.offset

sealed class CollectionChanges {
    object Empty : CollectionChanges()
    /**
     * Each pair is read as (from index, to index), since offset shifts both ends.
     */
    data class Move(val moves: Iterable<Pair<Int, Int>>) : CollectionChanges()

    /**
     * The fields are arrays, so the equals and hashCode below compare contents; a generated data
     * class version would compare array identity instead.
     */
    data class Ranges(
        val deletionRanges: Array<IntRange>,
        val insertionRanges: Array<IntRange>,
        val changeRanges: Array<IntRange>
    ) : CollectionChanges() {
        companion object {
            fun createEmpty() =
                Ranges(emptyArray(), emptyArray(), emptyArray())
        }

        /**
         * Concatenates each kind separately without merging or sorting, so overlapping or
         * duplicate ranges from both sides are all kept.
         */
        operator fun plus(other: Ranges) =
            Ranges(
                this.deletionRanges + other.deletionRanges,
                this.insertionRanges + other.insertionRanges,
                this.changeRanges + other.changeRanges
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Ranges

            if (!deletionRanges.contentEquals(other.deletionRanges)) return false
            if (!insertionRanges.contentEquals(other.insertionRanges)) return false
            if (!changeRanges.contentEquals(other.changeRanges)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = deletionRanges.contentHashCode()
            result = 31 * result + insertionRanges.contentHashCode()
            result = 31 * result + changeRanges.contentHashCode()
            return result
        }
    }

    companion object Factory {
        /**
         * Both indices end up in changeRanges, never as an insertion or deletion: (4, null) gives
         * changeRanges [4..5], and (null, null) gives a Ranges with three empty arrays rather than
         * Empty.
         */
        fun fromSingleChanges(anyInserted: Int?, anyRemoved: Int?): CollectionChanges {
            val changes = listOf(
                anyInserted?.let { it..it + 1 },
                anyRemoved?.let { it..it + 1 }
            ).filterNotNull()

            return create(changes = changes)
        }

        /**
         * Only the list sizes are read here; item comparison goes entirely through the
         * comparators, which receive positions into oldList and newList.
         */
        private class DiffCallback<T>(
            private val identityComparator: (Int, Int) -> Boolean,
            private val oldList: List<T>,
            private val newList: List<T>,
            private val contentComparator: (Int, Int) -> Boolean
        ) : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                identityComparator(oldItemPosition, newItemPosition)

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                contentComparator(oldItemPosition, newItemPosition)
        }

        // Moves are reported as changes at both the old and the new position.
        private class ChangeCollector(
            val changes: ArrayList<IntRange>,
            val insertions: ArrayList<IntRange>,
            val deletions: ArrayList<IntRange>
        ) : ListUpdateCallback {
            /**
             * The payload is dropped; an update of count items at position becomes
             * position..position + count, so (3, 2) gives 3..5.
             */
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                changes.add(position..position + count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                changes.add(fromPosition..fromPosition + 1)
                changes.add(toPosition..toPosition + 1)
            }

            override fun onInserted(position: Int, count: Int) {
                insertions.add(position..position + count)
            }

            override fun onRemoved(position: Int, count: Int) {
                deletions.add(position..position + count)
            }
        }

        /**
         * The single-argument DiffUtil.calculateDiff detects moves, so moved items arrive through
         * onMoved as two change ranges. The whole diff runs synchronously on the calling thread.
         */
        fun <T> calculateDiff(
            oldList: List<T>,
            newList: List<T>,
            identityComparator: (Int, Int) -> Boolean,
            contentComparator: (Int, Int) -> Boolean
        ): CollectionChanges {
            val changes = ArrayList<IntRange>()
            val insertions = ArrayList<IntRange>()
            val deletions = ArrayList<IntRange>()

            DiffUtil.calculateDiff(
                DiffCallback(
                    identityComparator,
                    oldList,
                    newList,
                    contentComparator
                )
            )
                .dispatchUpdatesTo(ChangeCollector(changes, insertions, deletions))

            // Always a Ranges, even when the lists match, in which case all three arrays are
            // empty.
            return Ranges(deletions.toTypedArray(), insertions.toTypedArray(), changes.toTypedArray())
        }

        fun create(
            deletions: Collection<IntRange> = emptyList(),
            insertions: Collection<IntRange> = emptyList(),
            changes: Collection<IntRange> = emptyList()
        ): CollectionChanges = Ranges(
            deletions.toTypedArray(),
            insertions.toTypedArray(),
            changes.toTypedArray()
        )
    }
}

/**
 * Empty is returned as is, and every range goes through offset with amount. Each move pair is
 * shifted at both ends, so (2, 5) with amount 3 becomes (5, 8).
 */
fun CollectionChanges.offset(amount: Int): CollectionChanges = when (this) {
    is CollectionChanges.Empty -> this
    is CollectionChanges.Ranges -> CollectionChanges.Ranges(
        deletionRanges.map { it.offset(amount) }.toTypedArray(),
        insertionRanges.map { it.offset(amount) }.toTypedArray(),
        changeRanges.map { it.offset(amount) }.toTypedArray()
    )
    is CollectionChanges.Move -> CollectionChanges.Move(
        moves.map { (fromIndex, toIndex) -> fromIndex + amount to toIndex + amount }
    )
}
