/*
 * Read-only List view presenting two lists as one: indices below the first list's size address the
 * first list, and higher ones address the second, shifted down by that size. No elements are
 * copied; each query reads the two backing lists at call time. Iterators come from ConcatIterator
 * and ConcatListIterator, and every mutating method throws UnsupportedOperationException.
 */
package app.collection.readonly;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ConcatenatedList<T> implements List<T>, KMappedMarker {

    private final List<T> first;
    private final List<T> second;

    public ConcatenatedList(final List<? extends T> source, final List<? extends T> concated) {
        this.first = (List<T>) source;
        this.second = (List<T>) concated;
    }

    public int combinedSize() {
        return this.first.size() + this.second.size();
    }

    public boolean contains(Object element) {
        return this.first.contains(element) || this.second.contains(element);
    }

    public boolean containsAll(Collection elements) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    /**
     * With a first list of size 3, get(4) reads second.get(1) and get(2) reads first.get(2).
     */
    public T get(int index) {
        return index >= first.size() ? this.second.get(index - first.size()) : this.first.get(index);
    }

    /**
     * The first match in the first list wins; only when it is absent there is the second list
     * searched, with its hit shifted by the first size, while -1 is passed through unshifted.
     */
    public int indexOf(Object element) {
        int firstIndex = this.first.indexOf(element);
        if (firstIndex == -1) {
            int secondIndex = this.second.indexOf(element);
            return secondIndex != -1 ? secondIndex + this.first.size() : secondIndex;
        }
        return firstIndex;
    }

    public boolean isEmpty() {
        return this.first.isEmpty() && this.second.isEmpty();
    }

    public Iterator<T> iterator() {
        Iterator<T> first = this.first.iterator();
        Iterator<T> second = this.second.iterator();
        return new ConcatIterator(first, second);
    }

    /**
     * Searches the second list first so the last occurrence overall is found; a hit there is
     * shifted by the first list's size.
     */
    public int lastIndexOf(Object element) {
        int secondIndex = this.second.lastIndexOf(element);
        return secondIndex == -1 ? this.first.lastIndexOf(element) : secondIndex + this.first.size();
    }

    /**
     * Both iterators start at 0; the first list's size is captured here, so ConcatListIterator's
     * index arithmetic uses this value from now on.
     */
    public ListIterator<T> listIterator() {
        final int size = this.first.size();
        final ListIterator<T> first = this.first.listIterator();
        final ListIterator<T> second = this.second.listIterator();
        return new ConcatListIterator(size, (ListIterator<? extends T>) first, (ListIterator<? extends T>) second);
    }

    public final int size() {
        return this.combinedSize();
    }

    /**
     * Three cases, shown with a first list of 3 and a second of 4: subList(4,6) maps to
     * second.subList(1,3); subList(1,5) joins first.subList(1,3) with second.subList(0,2) in a new
     * ConcatenatedList; subList(0,2) is first.subList(0,2).
     */
    public List<T> subList(int fromIndex, int toIndex) {
        return fromIndex >= this.first.size() ? (List) this.second.subList(fromIndex - this.first.size(), toIndex - this.first.size()) : (toIndex >= this.first.size() ? (List) (new ConcatenatedList((List) this.first.subList(fromIndex, this.first.size()), (List) this.second.subList(0, toIndex - this.first.size()))) : this.first.subList(fromIndex, toIndex));
    }

    /**
     * For a start inside the second list, the first iterator is placed at its end so backward
     * traversal can continue into the first list; otherwise the second iterator starts at 0.
     */
    public ListIterator<T> listIterator(int index) {
        return index >= this.first.size() ? (ListIterator) (new ConcatListIterator(this.first.size(), this.first.listIterator(this.first.size()), this.second.listIterator(index - this.first.size()))) : (ListIterator) (new ConcatListIterator(this.first.size(), this.first.listIterator(index), this.second.listIterator()));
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
