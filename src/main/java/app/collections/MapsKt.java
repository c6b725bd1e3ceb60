/*
 * Map helpers that filter and transform entries into a collection, read values with a default or a
 * non-null requirement, invert, merge and put conditionally. forEachCompat walks the entry set and
 * is the loop behind filterTransformedTo and mergeWith, whose local Lambda classes adapt each
 * Function2 call into a per-entry handle method. The two Compat methods choose by
 * Build.VERSION.SDK_INT between the platform Map default methods on N and later and a get-based
 * fallback. Several methods treat a null value the same as a missing key.
 */
package app.collections;

import android.os.Build;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapsKt {
    public static final <K, V, T, C extends Collection<T>> C filterTransformedTo(Map<K, ? extends V> source, final C collection, final Function2<? super K, ? super V, Boolean> filter, final Function2<? super K, ? super V, ? extends T> transform) {
        Intrinsics.checkParameterIsNotNull(source, "$this$filterTransformedTo");
        Intrinsics.checkParameterIsNotNull(collection, "collection");
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        Intrinsics.checkParameterIsNotNull(transform, "map");
        final class FilterTransformAction extends Lambda implements Function2 {
            FilterTransformAction() {
                super(2);
            }

            public final void handle(K key, V value) {
                // Entries the filter rejects are skipped; accepted ones are transformed and added
                // to the caller's collection, which is also the return value.
                if ((Boolean) filter.invoke(key, value)) {
                    collection.add(transform.invoke(key, value));
                }
            }

            @Override
            public Object invoke(Object key, Object value) {
                handle((K) key, (V) value);
                return Unit.INSTANCE;
            }
        }
        forEachCompat(source, new FilterTransformAction());
        return collection;
    }

    public static final <K, V> void forEachCompat(Map<K, ? extends V> map, Function2<? super K, ? super V, Unit> action) {
        Intrinsics.checkParameterIsNotNull(map, "$this$forEachCompat");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Iterator<? extends Entry<K, ? extends V>> iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry<K, ? extends V> entry = iterator.next();
            // Calls action once per entry, in the map's own iteration order.
            action.invoke(entry.getKey(), entry.getValue());
        }

    }

    public static final <K, V> V getOrDefaultCompat(Map<K, ? extends V> map, K key, V defaultValue) {
        Intrinsics.checkParameterIsNotNull(map, "$this$getOrDefaultCompat");
        // On N and later, a key mapped to null returns null, since getOrDefault falls back only
        // when the key is missing; the older path treats a null value like a missing key and
        // returns defaultValue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            defaultValue = (V) ((Map)map).getOrDefault(key, defaultValue);
        } else {
            V v = map.get(key);
            if (v != null) {
                defaultValue = v;
            }
        }

        return defaultValue;
    }

    public static final <K, V> V getRequireNonNull(Map<K, ? extends V> map, K key) {
        Intrinsics.checkParameterIsNotNull(map, "$this$getRequireNonNull");
        V v = map.get(key);
        // A missing key and a key mapped to null both throw.
        if (v == null) {
            throw new IllegalArgumentException("Key must be present, key=" + key);
        } else {
            return v;
        }
    }

    public static final <K, V> Map<V, K> inverse(Map<K, ? extends V> source) {
        Intrinsics.checkParameterIsNotNull(source, "$this$inverse");
        HashMap inverted = new HashMap();
        Iterator iterator = source.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            // Values become keys; when two keys share a value, the one met later in iteration
            // wins.
            inverted.put(entry.getValue(), entry.getKey());
        }

        return kotlin.collections.MapsKt.toMap(inverted);
    }

    public static final <K, V> Map<K, V> mapOfNonNullValues(Pair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkParameterIsNotNull(pairs, "keyToValuePairs");
        Map map = new HashMap();

        for (Pair pair : pairs) {
            Object key = pair.component1();
            Object value = pair.component2();
            // Pairs with a null value are dropped; when a key repeats, the last pair wins.
            if (value != null) {
                map.put((K) key, (V) value);
            }
        }

        return map;
    }

    public static final <K, V> Map<K, V> mergeWith(Map<K, ? extends V> receiver, Map<K, ? extends V> other) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$mergeWith");
        Intrinsics.checkParameterIsNotNull(other, "other");
        final HashMap merged = new HashMap(receiver.size() + other.size());
        final class ReceiverEntryCopier extends Lambda implements Function2 {
            ReceiverEntryCopier() {
                super(2);
            }

            public final void handle(K key, V value) {
                merged.put(key, value);
            }

            @Override
            public Object invoke(Object key, Object value) {
                handle((K) key, (V) value);
                return Unit.INSTANCE;
            }
        }
        forEachCompat(receiver, new ReceiverEntryCopier());
        final class OtherEntryCopier extends Lambda implements Function2 {
            OtherEntryCopier() {
                super(2);
            }

            public final void handle(K key, V value) {
                merged.put(key, value);
            }

            @Override
            public Object invoke(Object key, Object value) {
                handle((K) key, (V) value);
                return Unit.INSTANCE;
            }
        }
        // Other is copied after receiver, so its value wins on shared keys: {a=1, b=2} merged with
        // {b=3} gives {a=1, b=3}.
        forEachCompat(other, new OtherEntryCopier());
        return (Map) merged;
    }

    public static final <K, V> V putIfAbsent(Map<K, V> map, K key, Function0<? extends V> valueProvider) {
        Intrinsics.checkParameterIsNotNull(map, "$this$putIfAbsent");
        Intrinsics.checkParameterIsNotNull(valueProvider, "valueProvider");
        V v = map.get(key);
        // A null value counts as absent, so the provider runs only in that case and its result
        // overwrites the null; the method returns the old value, which is null when a new one was
        // stored.
        if (v == null) {
            map.put(key, valueProvider.invoke());
        }

        return v;
    }

    public static final <K, V> V putIfAbsentCompat(Map<K, V> map, K key, V value) {
        Intrinsics.checkParameterIsNotNull(map, "$this$putIfAbsentCompat");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Both branches treat a null value as absent and return the previous value, or null
            // when value was stored.
            return map.putIfAbsent(key, value);
        } else {
            V v = map.get(key);
            if (v == null) {
                map.put(key, value);
            }

            return v;
        }
    }
}
