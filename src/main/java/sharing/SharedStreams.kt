package sharing

import io.reactivex.Observable

/** One subscription to the source for all subscribers; a late subscriber gets the latest value at once. */
fun <T : Any> shareStream(source: Observable<T>): Observable<T> = source.replay(1).refCount()
