/*
 * Read-only List view that applies a transformer to the elements of a list fetched from a
 * supplier. Nothing is cached: each query invokes the supplier for the current list and runs the
 * transformer again on each element it touches, so repeated access recomputes values. Size,
 * emptiness and positions are those of the source list, while searches compare transformed values.
 * Iterators wrap the source iterators in TransformingIterator or TransformingListIterator, and
 * mutators throw UnsupportedOperationException.
 */
package app.collection.readonly;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedList<T, R> implements List<R>, KMappedMarker {
    /**
     * Supplier of the source list, invoked on every access rather than read once.
     */
    private final Function0<List<T>> delegate;
    private final Function1<T, R> transformer;

    public MappedList(final Function0<? extends List<? extends T>> delegate, final Function1<? super T, ? extends R> transformer) {
        super();
        this.delegate = (Function0<List<T>>) (Function0) delegate;
        this.transformer = (Function1<T, R>) transformer;
    }

    /**
     * Linear scan comparing transformer output with element via Intrinsics.areEqual, which handles
     * null on either side; it stops at the first match and is skipped for an empty collection.
     */
    public boolean contains(Object element) {
        Iterable iterable = (Iterable) this.delegate.invoke();
        boolean found = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                T item = (T) next;
                if (Intrinsics.areEqual(this.transformer.invoke(item), element)) {
                    found = true;
                    break;
                }
            }
        }

        return found;
    }

    /**
     * True for an empty argument; otherwise each element costs a full contains scan, so the work
     * grows with the product of both sizes.
     */
    public boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!this.contains(next)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int sourceSize() {
        return ((List) this.delegate.invoke()).size();
    }

    /**
     * The index is checked by the source list; the transformer runs on every call, even for the
     * same index.
     */
    public R get(int index) {
        return this.transformer.invoke(this.delegate.invoke().get(index));
    }

    /**
     * Counts positions while iterating forward and returns the first index whose transformed value
     * equals element.
     */
    public int indexOf(Object element) {
        int i = 0;

        for (Iterator<T> iterator = this.delegate.invoke().iterator(); iterator.hasNext(); ++i) {
            T item = iterator.next();
            if (Intrinsics.areEqual(this.transformer.invoke(item), element)) {
                return i;
            }
        }

        return -1;
    }

    public boolean isEmpty() {
        return ((List) this.delegate.invoke()).isEmpty();
    }

    public Iterator<R> iterator() {
        return new TransformingIterator((Iterator) ((List) this.delegate.invoke()).iterator(), this.transformer);
    }

    /**
     * Walks backward from the end; after previous() returns an element, nextIndex() is that
     * element's index, so a match at position 2 of four elements yields 2.
     */
    public int lastIndexOf(Object element) {
        List<T> list = this.delegate.invoke();
        ListIterator<T> listIterator = list.listIterator(list.size());

        while (listIterator.hasPrevious()) {
            T item = listIterator.previous();
            if (Intrinsics.areEqual(this.transformer.invoke(item), element)) {
                return listIterator.nextIndex();
            }
        }

        return -1;
    }

    public ListIterator<R> listIterator() {
        return (ListIterator) (new TransformingListIterator((ListIterator) ((List) this.delegate.invoke()).listIterator(), this.transformer));
    }

    public final int size() {
        return this.sourceSize();
    }

    /**
     * The returned view re-invokes this list's supplier and takes subList(fromIndex, toIndex) on
     * each query, so the bounds stay fixed while the elements follow the current source; the
     * transformer is shared.
     */
    public List<R> subList(final int fromIndex, final int toIndex) {
        return (List) (new MappedList((Function0) (new Function0<List<? extends T>>() {

            public final List<T> invoke() {
                return ((List<T>) MappedList.getDelegate(MappedList.this).invoke()).subList(fromIndex, toIndex);
            }
        }), this.transformer));
    }

    public ListIterator<R> listIterator(int index) {
        return (ListIterator) (new TransformingListIterator((ListIterator) ((List) this.delegate.invoke()).listIterator(index), this.transformer));
    }

    public void add(int index, R element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean add(R r) {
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

    public R remove(int index) {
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

    public R set(int index, R element) {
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

    /**
     * Static accessor through which the anonymous supplier in subList reads the private delegate
     * field of the outer instance.
     */
    public static final Function0 getDelegate(final MappedList list) {
        return list.delegate;
    }
}
