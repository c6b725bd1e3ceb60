/*
 * Feeds a RecyclerView adapter from one observable collection: the list is read straight from the
 * collection, and each change event it emits is turned into matching adapter notify calls.
 * attachAdapter must come first, since events arriving with no adapter are dropped, and release
 * stops the subscription.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview.binding

import androidx.recyclerview.widget.RecyclerView
import app.collections.changes.CollectionChanges
import app.collections.changes.ObservableCollection
import app.text.distance
import com.gmail.maxim.glukhov16.scalableadapter.diff.DiffSource
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class CollectionChangesBinder<T>(
    private val changesetCollection: ObservableCollection<List<T>>
) : DiffSource<T> {

    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Starts out disposed, so release does nothing before attachAdapter.
     */
    private var subscription: Disposable = Disposables.disposed()

    override fun getList(): List<T> =
        changesetCollection.collection

    override fun attachAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
        subscription = changesetCollection.changes.subscribe(this::onCollectionChange)
    }

    override fun release() {
        subscription.dispose()
    }

    private fun onCollectionChange(changes: CollectionChanges) {
        val localAdapter = adapter ?: return
        when (changes) {
            is CollectionChanges.Empty -> localAdapter.notifyDataSetChanged()
            is CollectionChanges.Ranges -> {
                // Removals go from the end so that earlier positions stay valid
                changes.deletionRanges.sortedWith(DescendingChangeComparator())
                    .forEach {
                        // The count of removed items comes from the range's distance().
                        localAdapter.notifyItemRangeRemoved(it.first, it.distance())
                    }

                // Insertions go lowest start first, so each range's start refers to the list as
                // already grown by earlier inserts.
                changes.insertionRanges.sortedWith(AscendingChangeComparator())
                    .forEach {
                        localAdapter.notifyItemRangeInserted(it.first, it.distance())
                    }

                changes.changeRanges
                    .forEach {
                        // Changed ranges are notified after removals and insertions, in the order
                        // received.
                        localAdapter.notifyItemRangeChanged(it.first, it.distance())
                    }
            }
            is CollectionChanges.Move -> {
                changes.moves.forEach {
                    // Each pair moves one item from its first position to its second.
                    localAdapter.notifyItemMoved(it.first, it.second)
                }
            }
        }
    }
}
