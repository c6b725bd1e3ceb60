/*
 * Read-only List view of at most limit leading elements of a list obtained from a supplier. Each
 * query invokes the supplier afresh, so size, lookups and indices reflect the list it returns at
 * that moment, cut to the first limit positions. Search methods treat matches at or beyond the
 * limit as absent, and all mutators throw UnsupportedOperationException.
 */
package app.collection.readonly;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LimitedList<T> implements List<T>, KMappedMarker {
    private final int limit;
    private final Function0<List<T>> source;

    public LimitedList(int limit, final Function0<? extends List<? extends T>> source) {
        super();
        this.limit = limit;
        this.source = (Function0<List<T>>) (Function0) source;
    }

    /**
     * Size is the smaller of limit and the current source size: a limit of 10 over 3 elements
     * gives 3, and a limit of 2 over 5 gives 2.
     */
    public int limitedSize() {
        return Math.min(this.limit, ((List) this.source.invoke()).size());
    }

    /**
     * indexOf finds the first occurrence, so an element whose first copy lies at or after limit
     * counts as absent: limit 2 over [a, b, c] gives false for c.
     */
    public boolean contains(Object element) {
        int index = ((List) this.source.invoke()).indexOf(element);
        return index != -1 && index < this.limit;
    }

    /**
     * An empty argument yields true; otherwise each element goes through contains, and the loop
     * stops with false at the first one not found within the limit.
     */
    public boolean containsAll(Collection elements) {
        boolean result;
        if (elements.isEmpty()) {
            result = true;
        } else {
            Iterator iterator = elements.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (this.contains(element)) {
                        continue;
                    }

                    result = false;
                    break;
                }

                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Only the upper bound is checked against limit; an index below limit is passed to the current
     * source list's get, which applies its own bounds.
     */
    public T get(int index) {
        if (index >= this.limit) {
            StringBuilder message = (new StringBuilder()).append("Index is higher or equal to provided limit: ");
            int limit = this.limit;
            throw new IndexOutOfBoundsException(message.append(limit).toString());
        } else {
            return (T) ((List) this.source.invoke()).get(index);
        }
    }

    /**
     * A match at or past limit is reported as -1; a -1 from the source passes through, since it
     * lies below any non-negative limit.
     */
    public int indexOf(Object element) {
        int index = ((List) this.source.invoke()).indexOf(element);
        return index >= this.limit ? -1 : index;
    }

    /**
     * Empty when limitedSize is 0, e.g. for a limit of 0 or an empty source.
     */
    public boolean isEmpty() {
        return this.limitedSize() == 0;
    }

    public Iterator<T> iterator() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * Math.max keeps the sublist end at 0 or above, so a negative limit searches an empty range
     * instead of passing a negative bound.
     */
    public int lastIndexOf(Object element) {
        List list = (List) this.source.invoke();
        // Only the first limit elements of source are searched. If the element is absent there,
        // the result is -1.
        return list.subList(0, Math.max(0, Math.min(this.limit, list.size()))).lastIndexOf(element);
    }

    public ListIterator<T> listIterator() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    public final int size() {
        return this.limitedSize();
    }

    public List<T> subList(int fromIndex, int toIndex) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    public ListIterator<T> listIterator(int index) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    public void add(int index, T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean add(T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public T remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public T set(int index, T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void sort(Comparator cmp) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public <T> T[] toArray(T[] array) {
        return (T[]) CollectionToArray.toArray(this, array);
    }
}
