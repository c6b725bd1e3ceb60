/*
 * Stores values per Class, where a lookup for a class also finds a value registered under any of
 * its subclasses or implementing classes. Reads try the exact key in the backing map first and
 * only then scan the entries through findEntry. Writes always store under the exact key. The
 * Object-typed map methods accept only Class keys and treat anything else as absent.
 */
package app.cache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractMutableMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

abstract class ClassKeyedMap<K, V> extends AbstractMutableMap<Class<? extends K>, V> implements ClassMap<K, V> {
   private final Map<Class<? extends K>, V> backingMap;

   // Finds the first entry whose key class is the given class or a subclass of it.
   private final Map.Entry<Class<? extends K>, V> findEntry(Class<? extends K> key) {
      Iterator iterator = this.backingMap.entrySet().iterator();

      Object candidate;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         candidate = iterator.next();
      } while(!key.isAssignableFrom((Class)((Map.Entry)candidate).getKey()));

      return (Map.Entry)candidate;
   }

   @Override
   public Set<Map.Entry<Class<? extends K>, V>> getEntries() {
      return this.backingMap.entrySet();
   }

   @Override
   public final boolean containsKey(Object key) {
      return key instanceof Class ? this.containsClass((Class)key) : false;
   }

   public boolean containsClass(Class<? extends K> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return this.findEntry(key) != null;
   }

   @Override
   public final V get(Object key) {
      return key instanceof Class ? (V)this.getValueFor((Class)key) : null;
   }

   public V getValueFor(Class<? extends K> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      Object value = this.backingMap.get(key);
      // A null here means either no exact key or an exact key stored with null, and both cases
      // fall back to the subclass scan.
      if (value == null) {
         Map.Entry<Class<? extends K>, V> entry = this.findEntry(key);
         if (entry != null) {
            value = entry.getValue();
         } else {
            value = null;
         }
      }

      return (V)value;
   }

   @Override
   public V put(Class<? extends K> key, V value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return this.backingMap.put(key, value);
   }

   /**
    * Goes to the inherited removal, which matches the key by equality, so unlike lookup it never
    * removes a subclass entry.
    */
   public Object removeClass(Class key) {
      return super.remove(key);
   }

   @Override
   public final V remove(Object key) {
      return key instanceof Class ? (V)this.removeClass((Class)key) : null;
   }

   public ClassKeyedMap(Map map, DefaultConstructorMarker marker) {
      this(map);
   }

   private ClassKeyedMap(Map<Class<? extends K>, V> backingMap) {
      this.backingMap = backingMap;
   }

   public static final class DefaultClassMap<K, V> extends ClassKeyedMap<K, V> {
      public DefaultClassMap() {
         super((Map)(new HashMap()), (DefaultConstructorMarker)null);
      }
   }
}
