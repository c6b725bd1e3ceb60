/*
 * Singleton factory returning a new, empty HashMap-backed class map on every call.
 */
package app.cache;

public final class ClassMapFactory {
   public static final ClassMapFactory instance = new ClassMapFactory();

   private ClassMapFactory() {
   }

   public final <K, V> ClassMap<K, V> create() {
      return new ClassKeyedMap.DefaultClassMap<>();
   }
}
