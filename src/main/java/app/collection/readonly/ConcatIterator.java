/*
 * Iterates two iterators back to back: every element of the first, then every element of the
 * second. It is read-only, and remove always throws UnsupportedOperationException.
 */
package app.collection.readonly;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ConcatIterator implements Iterator, KMappedMarker {
    final Iterator first;
    final Iterator second;

    ConcatIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    public boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    public Object next() {
        return this.first.hasNext() ? this.first.next() : this.second.next();
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
