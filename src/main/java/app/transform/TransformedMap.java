/*
 * Presents a source map as a read-only Map whose values pass through a transform when read. Keys,
 * size, emptiness and key lookup go straight to the source, so later changes to the source show
 * through. get converts one value per call and caches nothing, and each mutating method throws
 * UnsupportedOperationException. The Kotlin-style methods keys, count, entries and valueList back
 * the Java-named keySet, size, entrySet and values.
 */
package app.transform;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformedMap<K, V, R> implements Map<K, R>, KMappedMarker {
    /**
     * Held by reference, not copied, so this map reflects the source's current contents.
     */
    private final Map<K, V> source;
    /**
     * Invoked on every successful get, so a costly or non-deterministic transform runs again on
     * repeated reads.
     */
    private final Function1<V, R> transform;

    public TransformedMap(Map<K, ? extends V> source, Function1<? super V, ? extends R> transform) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // The casts only widen the wildcard types; no element is checked at this point.
        this.source = (Map<K, V>) source;
        this.transform = (Function1<V, R>) transform;
    }

    public void clear() {
        // Throws even when the source is empty, since this view never writes to the source.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Set<Entry<K, R>> entries() {
        throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("Not yet implemented").toString());
    }

    public Set<K> keys() {
        // Key-based methods such as this one never call transform.
        return this.source.keySet();
    }

    public int count() {
        return this.source.size();
    }

    public boolean containsKey(Object obj) {
        return this.source.containsKey(obj);
    }

    public boolean containsValue(Object obj) {
        throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("Not yet implemented").toString());
    }

    public final Set<Entry<K, R>> entrySet() {
        return entries();
    }

    public R get(Object obj) {
        V value = this.source.get(obj);
        // A missing key and a key mapped to null both give null without calling transform. For
        // source {1=2} and a transform that doubles its input, get(1) gives 4 and get(5) gives
        // null.
        return value != null ? this.transform.invoke(value) : null;
    }

    public boolean isEmpty() {
        // Matches the source's emptiness, since the transform never drops an entry.
        return this.source.isEmpty();
    }

    public final Set<K> keySet() {
        return keys();
    }

    public final int size() {
        return count();
    }

    public Collection<R> valueList() {
        throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("Not yet implemented").toString());
    }

    public final Collection<R> values() {
        return valueList();
    }

    public R compute(K k, BiFunction<? super K, ? super R, ? extends R> biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public R computeIfAbsent(K k, Function<? super K, ? extends R> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public R computeIfPresent(K k, BiFunction<? super K, ? super R, ? extends R> biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public R merge(K k, R r, BiFunction<? super R, ? super R, ? extends R> biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public R put(K k, R r) {
        // Writes must go to the source map; its new values then appear here, transformed, on read.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void putAll(Map<? extends K, ? extends R> map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public R putIfAbsent(K k, R r) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public R remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public R replace(K k, R r) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean replace(K k, R r, R r2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void replaceAll(BiFunction<? super K, ? super R, ? extends R> biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
