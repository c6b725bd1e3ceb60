/*
 * Binds a RecyclerView adapter to a collection that arrives over an Observable and can be
 * replaced. Each new collection becomes the current list and triggers a full refresh. Only the
 * latest collection's change events are followed and turned into notify calls. Once the source
 * ends, the list reads as empty.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview.binding

import androidx.recyclerview.widget.RecyclerView
import app.collections.changes.CollectionChanges
import app.collections.changes.ObservableCollection
import app.text.distance
import com.gmail.maxim.glukhov16.scalableadapter.diff.DiffSource
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.Observable

class ObservableCollectionBinder<T>(
    observableChangesetCollection: Observable<ObservableCollection<List<T>>>
) : DiffSource<T> {

    /**
     * These side effects run only when attachAdapter subscribes, and they run again on every
     * subscription.
     */
    private val observable = observableChangesetCollection
        .doOnNext {
            changesetCollection = it
            // A full refresh is used because the new collection may differ from the old one at
            // every position.
            adapter?.notifyDataSetChanged()
        }
        .doOnComplete {
            changesetCollection = null
        }
        .doOnTerminate {
            // doOnTerminate runs on both completion and error, so after either one the list is
            // empty and the adapter redraws.
            changesetCollection = null
            adapter?.notifyDataSetChanged()
        }

    /**
     * Only the lambdas above write this field, and they run after construction, so declaring it
     * below them has no effect.
     */
    private var changesetCollection: ObservableCollection<List<T>>? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var subscription: Disposable = Disposables.disposed()

    override fun getList(): List<T> =
        changesetCollection?.collection ?: emptyList()

    override fun attachAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
        // switchMap drops a collection's change stream as soon as the next collection arrives.
        subscription = observable.switchMap { it.changes }.subscribe(this::onCollectionChange)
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
                changes.deletionRanges.sortedWith(DescendingObservedChangeComparator())
                    .forEach {
                        localAdapter.notifyItemRangeRemoved(it.first, it.distance())
                    }

                changes.insertionRanges.sortedWith(AscendingObservedChangeComparator())
                    .forEach {
                        localAdapter.notifyItemRangeInserted(it.first, it.distance())
                    }

                changes.changeRanges
                    .forEach {
                        localAdapter.notifyItemRangeChanged(it.first, it.distance())
                    }
            }
            is CollectionChanges.Move -> {
                changes.moves.forEach {
                    localAdapter.notifyItemMoved(it.first, it.second)
                }
            }
        }
    }
}
