/*
 * Read-only bidirectional counterpart of TransformingIterator: each step in either direction pulls
 * one element from the wrapped list iterator and returns its transformed value, so stepping back
 * over an element transforms it again. Cursor state and indices are those of the wrapped iterator,
 * and add, remove and set always throw.
 */
package app.collection.readonly;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

final class TransformingListIterator<T, R> implements ListIterator<R>, KMappedMarker {

    private final ListIterator<T> delegate;
    private final Function1<T, R> transformer;

    public TransformingListIterator(final ListIterator<? extends T> delegate, final Function1<? super T, ? extends R> transformer) {
        super();
        this.delegate = (ListIterator<T>) delegate;
        this.transformer = (Function1<T, R>) transformer;
    }

    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    public R next() {
        return this.transformer.invoke(this.delegate.next());
    }

    /**
     * Indices are reported unchanged because the mapping is one to one, so a position in this view
     * equals the position in the source.
     */
    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    public R previous() {
        return this.transformer.invoke(this.delegate.previous());
    }

    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    public void add(R element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void set(R element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
