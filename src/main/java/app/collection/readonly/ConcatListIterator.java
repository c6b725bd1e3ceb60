/*
 * Bidirectional read-only iterator over two list iterators treated as one list, with positions in
 * the second offset by the size of the first. Forward movement drains the source iterator before
 * the concat iterator, and backward movement does the reverse. The mutators add, remove and set
 * always throw.
 */
package app.collection.readonly;

import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

final class ConcatListIterator<T> implements ListIterator<T>, KMappedMarker {

    private final int sourceSize;
    private final ListIterator<T> sourceIterator;
    private final ListIterator<T> concatIterator;

    public ConcatListIterator(final int sourceSize, final ListIterator<? extends T> sourceListIterator, final ListIterator<? extends T> concatListIterator) {
        super();
        this.sourceSize = sourceSize;
        this.sourceIterator = (ListIterator<T>) sourceListIterator;
        this.concatIterator = (ListIterator<T>) concatListIterator;
    }

    public boolean hasNext() {
        return this.sourceIterator.hasNext() || this.concatIterator.hasNext();
    }

    public boolean hasPrevious() {
        return this.sourceIterator.hasPrevious() || this.concatIterator.hasPrevious();
    }

    public T next() {
        return (T) (sourceIterator.hasNext() ? sourceIterator.next() : concatIterator.next());
    }

    /**
     * Once the source iterator sits at its end (nextIndex equals sourceSize), the position
     * continues into the second list: with sourceSize 3 and a concat nextIndex of 1 the result is
     * 4.
     */
    public int nextIndex() {
        final int sourceIndex = sourceIterator.nextIndex();
        return sourceIndex == sourceSize ? sourceIndex + concatIterator.nextIndex() : sourceIndex;
    }

    public T previous() {
        return (T) (concatIterator.hasPrevious() ? concatIterator.previous() : sourceIterator.previous());
    }

    /**
     * A concat previousIndex of -1 means no element of the second list lies behind the cursor, so
     * the source's own index applies; otherwise it is offset by sourceSize, e.g. 0 + 3 = 3.
     */
    public int previousIndex() {
        final int concatIndex = concatIterator.previousIndex();
        return concatIndex == -1 ? sourceIterator.previousIndex() : concatIndex + sourceSize;
    }

    public void add(T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void set(T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
