package app.collection.conditional

import app.collections.changes.CollectionChanges
import app.collections.changes.ObservableCollection
import com.jakewharton.rx.replayingShare
import io.reactivex.Observable

/**
 * Toggles showing or hiding the collection at runtime. When the collection is shown, an insertion
 * of the whole collection is emitted, followed by the source's incremental updates. When it is
 * hidden, a deletion of the whole collection is emitted and the collection reads as empty.
 */
class GatedCollectionSource<C: Collection<T>, T>(
        private val source: ObservableCollection<C>,
        shouldShow: Observable<Boolean>,
        private var visible: Boolean) : ObservableCollection<C> {

    /**
     * distinctUntilChanged keeps a repeated value from emitting a second full insertion or
     * deletion; doOnNext updates visible before switchMap emits, so collection already matches the
     * change being sent.
     */
    private val changes: Observable<CollectionChanges> = shouldShow
            .distinctUntilChanged()
            .doOnNext { visible = it }
            .switchMap<CollectionChanges> { isNowShown ->
                when(isNowShown) {
                    // concat subscribes to the source only after the full insertion, so
                    // incremental updates never arrive ahead of it; switchMap drops them again
                    // once hidden.
                    true -> Observable.concat(
                            Observable.just(CollectionChanges.Ranges(
                                    deletionRanges = arrayOf(),
                                    insertionRanges = arrayOf(0..source.collection.size),
                                    changeRanges = arrayOf())),
                            source.changes
                    )
                    // While hidden no source updates are forwarded, since the reported collection
                    // stays empty.
                    false -> Observable.just(
                            CollectionChanges.Ranges(
                                    deletionRanges = arrayOf(0..source.collection.size),
                                    insertionRanges = arrayOf(),
                                    changeRanges = arrayOf())
                    )
                }
            }
            .replayingShare()


    /**
     * Reads true before shouldShow first emits only when the constructor was given true.
     */
    override fun getChanges() = changes

    override fun getCollection(): C = when(visible) {
            true -> source.collection
            else -> emptyList<Nothing>() as C
        }

}
