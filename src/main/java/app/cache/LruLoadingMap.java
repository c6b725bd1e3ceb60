/*
 * Bounded map that loads missing values with the loader and evicts the earliest-inserted entry
 * through LinkedHashMap's removeEldestEntry hook. When keyHash is given, a second map stores each
 * value under its key's hash, so keys with equal hashes share one value and get on any of them
 * skips the loader. put keeps both maps in step, eviction drops the matching hash entry, and
 * clearAll empties both; size and the views cover only the main map.
 */
package app.cache;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LruLoadingMap<K, V> extends LinkedHashMap<K, V> {
   private final int maxSize;
   // Values stored by the key's hash; only used when keyHash is given.
   private LinkedHashMap<Integer, V> backingMap;
   private final Function1<K, Integer> keyHash;
   private final Function1<K, V> loader;

   /**
    * Stores through this.put so that the hash map is filled and eviction runs.
    */
   private final V loadAndPut(K key) {
      V value = this.loader.invoke(key);
      this.put(key, value);
      return value;
   }

   @Override
   protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
      // LinkedHashMap calls this after inserting a new key. Example, maxSize 2: after a, b and c
      // the size is 3, so a is dropped together with its hash entry.
      boolean evict = super.size() > this.maxSize;
      if (evict && this.keyHash != null) {
         this.backingMap.remove(this.keyHash.invoke(eldest.getKey()));
      }
      return evict;
   }

   public int baseSize() {
      return super.size();
   }

   public Set entryView() {
      return super.entrySet();
   }

   @Override
   public V get(Object key) {
      Function1<K, Integer> keyHash = this.keyHash;
      Object value;
      if (keyHash != null) {
         value = this.backingMap.get(keyHash.invoke((K)key));
         if (value == null) {
            value = this.loadAndPut((K)key);
         }

         // Reached only when the loader returned null; the main map is then read directly.
         if (value == null) {
            value = super.get(key);
         }
      } else {
         value = super.get(key);
      }

      return value != null ? (V)value : this.loadAndPut((K)key);
   }

   public Set keyView() {
      return super.keySet();
   }

   public Collection valueView() {
      return super.values();
   }

   /**
    * The inherited clear is not overridden, so within this class only this method also empties the
    * hash map.
    */
   public final void clearAll() {
      if (this.keyHash != null) {
         this.backingMap.clear();
      }

      super.clear();
   }

   @Override
   public V put(K key, V value) {
      Function1<K, Integer> keyHash = this.keyHash;
      if (keyHash != null) {
         // When a value already existed under the hash, the main map is updated and that value is
         // returned.
         V previous = this.backingMap.put(keyHash.invoke(key), value);
         // The returned value belongs to whichever key first stored under this hash, which may not
         // be this key.
         if (previous != null) {
            super.put(key, value);
            return previous;
         }
      }

      return super.put(key, value);
   }

   public LruLoadingMap(int maxSize, Function1<? super K, Integer> keyHash, Function1<? super K, ? extends V> loader) {
      super();
      Intrinsics.checkParameterIsNotNull(loader, "loader");
      this.maxSize = maxSize;
      this.keyHash = (Function1<K, Integer>) keyHash;
      this.loader = (Function1<K, V>) loader;
      // The hash map exists only when keyHash is non-null, and every use checks keyHash first.
      if (keyHash != null) {
         this.backingMap = new LinkedHashMap<>();
      }

   }

   public LruLoadingMap(int maxSize, Function1<? super K, ? extends V> loader) {
      this(maxSize, (Function1)null, loader);
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      return this.entryView();
   }

   @Override
   public final int size() {
      return this.baseSize();
   }

   @Override
   public final Set<K> keySet() {
      return this.keyView();
   }

   @Override
   public final Collection<V> values() {
      return this.valueView();
   }
}
