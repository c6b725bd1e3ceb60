/*
 * Keeps backingList in step with a stream of projection values by loading a collection for each
 * value and forwarding that collection's change events. Each value becomes a previous/now state
 * change. getChangeset then uses the hook's result, or a diff zipped with a fresh load, or a plain
 * load when there is no previous value. onStateChange copies each loaded list into backingList.
 * The changes stream follows the latest collection and rewrites change ranges lying past
 * currentSize.
 */
package app.collections.changes

import app.collections.changes.list.BackingList
import app.rx.statechange.StateChange
import app.text.distance
import app.rx.statechange.StateChangesKt
import com.jakewharton.rx.replayingShare
import io.reactivex.functions.BooleanSupplier
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean

class CollectionProjection<T, P>(
    projection: Observable<P>,
    private val changesetProvider: (P, Boolean) -> Single<out ObservableCollection<List<T>>>,
    private val collectionChangesProvider: (P, P) -> Single<CollectionChanges>,
    private val projectionHook: ((previousState: P?, newState: P) -> Single<out ObservableCollection<List<T>>>?) = DefaultProjectionHook
) : ObservableCollection<List<T>> {
    /**
     * Set true on each projection value and on each load, and false whenever a change is emitted;
     * the load step resubscribes while it reads false.
     */
    private val gate = AtomicBoolean(true)

    private val backingList = BackingList<T>()
    override fun getCollection(): List<T> = backingList

    private fun newChangeset(changes: CollectionChanges, collection: ObservableCollection<List<T>>): ObservableCollection<List<T>> {
        // Both queries are diffed on the store as it is now: items stored since the list was announced (a fetch
        // that also changed the query) are in neither diff, so a diff that does not lead to the new size reloads.
        val diffedSize = currentSize + ((changes as? CollectionChanges.Ranges)?.let { it.insertionRanges.sumOf { range -> range.distance() } - it.deletionRanges.sumOf { range -> range.distance() } } ?: 0)
        // Example: currentSize 10, insertion distances summing to 3 and deletion distances to 1
        // give 12; if the loaded collection has 13 items, the changes are replaced by Empty.
        return StartingCollection(if (changes is CollectionChanges.Ranges && diffedSize != collection.collection.size) CollectionChanges.Empty else changes, collection)
    }

    private fun getChangeset(previous: P, new: P): Single<out ObservableCollection<List<T>>> {
        val hookedChangeset = projectionHook(previous, new)
        hookApplied = hookedChangeset != null
        // With no previous value there is nothing to diff, so the provider is called with false
        // instead of true.
        return hookedChangeset ?: if (previous != null) Single.zip(
            collectionChangesProvider(previous, new),
            changesetProvider(new, true),
            io.reactivex.functions.BiFunction { changes: CollectionChanges, collection: ObservableCollection<List<T>> ->
                newChangeset(changes, collection)
            }
        ) else changesetProvider(new, false)
    }

    private fun onStateChange(e: StateChange<P>): Single<out ObservableCollection<List<T>>> = getChangeset(
        e.previous,
        e.now
    )
        .doOnSuccess(Consumer { newCollection: ObservableCollection<List<T>> ->
            val list = newCollection.collection
            // Runs before the collection goes downstream, so backingList already holds the new
            // items when its changes are forwarded.
            backingList.update(list)
            currentSize = list.size
        })

    private var currentSize = 0

    private var hookApplied: Boolean = false

    override fun getChanges(): Observable<CollectionChanges> = changes

    private val changes: Observable<CollectionChanges> =
        projection
            .doOnNext(Consumer { gate.set(true) })
            .let { StateChangesKt.asRxStateChanges(it, false) as Observable<StateChange<P>> }
            .concatMap(Function { stateChangeEvent: StateChange<P> ->
                Observable.just(stateChangeEvent)
                    .switchMapSingle(Function { event: StateChange<P> ->
                        onStateChange(event)
                            .doOnSubscribe(Consumer { gate.set(true) })
                            .doAfterSuccess(Consumer<ObservableCollection<List<T>>> { gate.getAndSet(true) })
                    })
                    .repeatUntil(BooleanSupplier { gate.get() })
                    .lastElement()
                    .toObservable()
            })
            .switchMap(Function { collection: ObservableCollection<List<T>> -> collection.changes })
            .doOnNext(Consumer {
                gate.set(false)
            })
            .map(Function { changes: CollectionChanges ->
                when (changes) {
                    CollectionChanges.Empty -> changes
                    is CollectionChanges.Ranges -> {
                        // Changes at or beyond the known size are reported as insertions instead.
                        val adjustedChanges = changes.changeRanges.toMutableList()
                        val adjustedInsertions = changes.insertionRanges.toMutableList()
                        val iterator = adjustedChanges.iterator()
                        while (iterator.hasNext()) {
                            val range = iterator.next()
                            // Example: with currentSize 5, a change range 5..6 moves to insertions
                            // while 4..5 stays a change.
                            if (range.first >= currentSize) {
                                adjustedInsertions += range
                                iterator.remove()
                            }
                        }
                        CollectionChanges.Ranges(changes.deletionRanges, adjustedInsertions.toTypedArray(), adjustedChanges.toTypedArray())
                    }
                    is CollectionChanges.Move -> changes
                }
            })
            .doAfterNext(Consumer {
                // Runs after subscribers have handled the change, so the size check above compares
                // against the size from before it.
                currentSize = backingList.size
            })
            .replayingShare()
}
