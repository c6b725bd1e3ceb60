/*
 * Map that fills itself: get returns the stored value, or else calls the loader, stores the result
 * and returns it. Entries live in an insertion-ordered LinkedHashMap, and both get and put drop
 * the earliest-inserted key once the size passes maxSize.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractMutableMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingCache<K, V> extends AbstractMutableMap<K, V> {
   private final Function1<K, V> loader;
   private final HashMap<K, V> backingMap;
   /**
    * The default cap is never reached, so the one-argument constructor builds an unbounded cache.
    */
   private int maxSize = Integer.MAX_VALUE;
   /**
    * Live view of the backing map's entries, so iterating or removing through it acts on the cache
    * directly.
    */
   private final Set<Map.Entry<K, V>> entries;

   @Override
   public Set<Map.Entry<K, V>> getEntries() {
      return this.entries;
   }

   public final V removeKey(K key) {
      return this.backingMap.remove(key);
   }

   public final void clearMap() {
      this.backingMap.clear();
   }

   // Loads and stores the value on a miss.
   @Override
   public @org.jetbrains.annotations.NotNull V get(Object key) {
      V value = this.backingMap.get(key);
      // A key stored with a null value counts as a miss, so the loader runs again on every read of
      // it.
      if (value == null) {
         value = this.loader.invoke((K)key);
         this.backingMap.put((K)key, value);
         // Past maxSize the entry loaded longest ago is dropped and loaded again on its next read.
         if (this.backingMap.size() > this.maxSize) {
            this.backingMap.remove(this.backingMap.keySet().iterator().next());
         }
      }

      return value;
   }

   @Override
   public V put(K key, V value) {
      // Example with maxSize 2: put a, put b, then put c makes the size 3, so a, which is first in
      // iteration order, is removed. Re-putting an existing key keeps its place.
      V previous = this.backingMap.put(key, value);
      if (this.backingMap.size() > this.maxSize) {
         this.backingMap.remove(this.backingMap.keySet().iterator().next());
      }
      return previous;
   }

   public LoadingCache(Function1<? super K, ? extends V> loader) {
      super();
      Intrinsics.checkParameterIsNotNull(loader, "loader");
      this.loader = (Function1<K, V>) loader;
      this.backingMap = new java.util.LinkedHashMap<>();
      Set<Map.Entry<K, V>> backingEntries = this.backingMap.entrySet();
      Intrinsics.checkExpressionValueIsNotNull(backingEntries, "backingMap.entries");
      this.entries = backingEntries;
   }

   /** A cache that holds at most maxSize entries. */
   public LoadingCache(int maxSize, Function1<? super K, ? extends V> loader) {
      this(loader);
      this.maxSize = maxSize;
   }
}
