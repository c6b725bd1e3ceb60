/*
 * Read-only iterator that yields transformer output for each element of a wrapped iterator. It
 * calls the transformer lazily, once per next(), leaves exhaustion checks to the wrapped iterator,
 * and always throws on remove.
 */
package app.collection.readonly;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

final class TransformingIterator<T, R> implements Iterator<R>, KMappedMarker {

    private final Iterator<T> delegate;
    private final Function1<T, R> transformer;

    public TransformingIterator(final Iterator<? extends T> delegate, final Function1<? super T, ? extends R> transformer) {
        super();
        this.delegate = (Iterator<T>) delegate;
        this.transformer = (Function1<T, R>) transformer;
    }

    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    public R next() {
        return this.transformer.invoke(this.delegate.next());
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
