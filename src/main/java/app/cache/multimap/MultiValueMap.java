/*
 * Maps each key to a collection of values, stored in a private HashMap whose entry set is handed
 * to the inherited map logic. Lookups, containsValue and removals defer to the superclass, which
 * works through that entry set, while put and addValue write to the HashMap directly. addValue
 * grows the collection under a key, starting a HashSet on first use and copying any read-only
 * collection it cannot add to. The overloads that take an Object accept only collections as
 * values.
 */
package app.cache.multimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractMutableMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * A custom map where the values of the map are collections. It is backed by an in memory
 * hash map and exposes a few more collection based methods for convenience.
 *
 * @param <K> key generic type
 * @param <V> value generic type
 */
public final class MultiValueMap<K, V> extends AbstractMutableMap {

  /**
   * Sole storage; getEntries exposes its live entry set, so removals made through that set change
   * this map.
   */
  private final HashMap<K, Collection<V>> backingMap = new HashMap<>();

  @Override public Set<Map.Entry<K, Collection<V>>> getEntries() {
    Set<Map.Entry<K, Collection<V>>> set = backingMap.entrySet();
    Intrinsics.checkExpressionValueIsNotNull(set, "backingMap.entries");
    return set;
  }

  @Override public final boolean containsValue(Object value) {
    // A non-collection value can never be stored, so it is reported absent without a search.
    if (value instanceof Collection) {
      return containsCollection((Collection<? extends V>)value);
    }
    return false;
  }

  public boolean containsCollection(Collection<? extends V> value) {
    return super.containsValue((Collection)value);
  }

  public Collection<V> getCollection(Object key) {
    return (Collection)super.get(key);
  }

  @Override public final Collection<V> get(Object key) {
    return getCollection(key);
  }

  @Override public final Collection<V> getOrDefault(Object key, Object defaultValue) {
    return getOrDefaultCollection(key, (Collection<V>) defaultValue);
  }

  public Collection<V> getOrDefaultCollection(Object key, Collection<V> defaultValue) {
    return (Collection) super.getOrDefault(key, defaultValue);
  }

  /**
   * A null value is rejected by the check before anything is stored; the previous collection for
   * the key, or null, is returned.
   */
  public Collection<V> put(K key, Collection<? extends V> value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    return this.backingMap.put(key, (Collection<V>) value);
  }

  public final void addValue(K key, V value) {
    Collection<V> valueSet = this.backingMap.get(key);
    // For example, the first addValue("a", 1) stores a new HashSet holding 1, and later values go
    // into that same set, so duplicates collapse.
    if (valueSet == null) {
      valueSet = new HashSet();
      backingMap.put(key, valueSet);
    }

    // Read-only collections are replaced by a copy that also holds the value.
    if (TypeIntrinsics.isMutableCollection(valueSet)) {
      valueSet.add(value);
    } else {
      // plus returns a new collection, so the stored one is replaced and the old object is left
      // unchanged.
      Collection c = CollectionsKt.plus(valueSet, value);
      backingMap.put(key, c);
    }
  }

  public Collection<V> removeCollection(Object key) {
    return (Collection)super.remove(key);
  }

  public boolean removeMapping(Object key, Collection<V> value) {
    return super.remove(key, (Collection) value);
  }

  /**
   * The cast fails with ClassCastException for a value that is not a collection.
   */
  @Override public Object put(Object key, Object value) {
    return put((K) key, (Collection) value);
  }

  @Override public final Collection<V> remove(Object key) {
    return removeCollection(key);
  }

  /**
   * As with containsValue, a non-collection value matches nothing and removes nothing.
   */
  @Override public final boolean remove(Object key, Object value) {
    if (value instanceof Collection) {
      return removeMapping(key, (Collection<V>)value);
    }
    return false;
  }
}
