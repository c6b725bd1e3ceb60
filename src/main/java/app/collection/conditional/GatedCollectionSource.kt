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
class GatedCollectionSource<out C: Collection<T>, T>(
        private val source: ObservableCollection<C>,
        shouldShow: Observable<Boolean>,
        private var visible: Boolean) : ObservableCollection<C> {

    /**
     * distinctUntilChanged keeps a repeated value from emitting a second full insertion or
     * deletion; doOnNext updates visible before switchMap emits, so collection already matches the
     * change being sent.
     */
    override val changesObservable: Observable<CollectionChanges> = shouldShow
            .distinctUntilChanged()
            .doOnNext { visible = it }
            .switchMap<CollectionChanges> { isNowShown ->
                when(isNowShown) {
                    // concat subscribes to the source only after the full insertion, so
                    // incremental updates never arrive ahead of it; switchMap drops them again
                    // once hidden.
                    true -> Observable.concat(
                            Observable.just(CollectionChanges.Ranges(
                                    deletions = arrayOf(),
                                    insertions = arrayOf(0..source.collection.size),
                                    modifications = arrayOf())),
                            source.changesObservable
                    )
                    // While hidden no source updates are forwarded, since the reported collection
                    // stays empty.
                    false -> Observable.just(
                            CollectionChanges.Ranges(
                                    deletions = arrayOf(0..source.collection.size),
                                    insertions = arrayOf(),
                                    modifications = arrayOf())
                    )
                }
            }
            .replayingShare()


    /**
     * Reads true before shouldShow first emits only when the constructor was given true.
     */
    override val collection: C
        get() = when(visible) {
            true -> source.collection
            else -> emptyList<Nothing>() as C
        }

}
