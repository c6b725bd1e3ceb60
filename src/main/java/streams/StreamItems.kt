package streams

import io.reactivex.Observable

/** One value of a stream, as its subscribers receive it. */
data class StreamItem<out T>(val value: T)

/** Wraps each value of the source; with skipRepeats, a value equal to the one before is dropped. */
fun <T : Any> toStreamItems(source: Observable<T>, skipRepeats: Boolean): Observable<StreamItem<T>> =
    (if (skipRepeats) source.distinctUntilChanged() else source).map { StreamItem(it) }
