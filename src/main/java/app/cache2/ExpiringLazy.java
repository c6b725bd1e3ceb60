package app.cache2;

import p.g0.c.a;
import p.g0.d.p_2;
import p.k0.j_2;
import p.z;

/**
 * Holds a value that is recomputed on the next read after invalidate() or after sitting unread
 * longer than the timeout; reads and invalidation synchronize on this instance.
 */
public final class ExpiringLazy<T> {
   private boolean invalidated;

   /**
    * -1 means "never read"; a timeout check is skipped until the first read sets it.
    */
   private long lastAccessMillis = -1L;

   /**
    * -1 disables expiry.
    */
   private long timeoutMillis = -1L;

   private final a<T> initializer;

   public ExpiringLazy(final a<? extends T> invalidateFunction) {
      p_2.h(invalidateFunction, "invalidateFunction");
      this.initializer = new a<T>() {
         @Override
         public T a() {
            // Clears the flag before computing so each invalidate() causes exactly one
            // recomputation.
            invalidated = false;
            return invalidateFunction.a();
         }
      };
      // The value is computed eagerly at construction, not on first read.
      this.cachedValue = this.initializer.a();
   }

   private T cachedValue;

   public final T getValue(Object thisRef, j_2<?> property) {
      p_2.h(property, "property");
      synchronized(this) {
         long now = System.currentTimeMillis();
         boolean hasTimeout = timeoutMillis != -1L;
         boolean hasLastAccessed = lastAccessMillis != -1L;
         // Recompute after invalidate() or once the timeout has passed since the last access.
         if (invalidated || (hasTimeout && hasLastAccessed && now - lastAccessMillis > timeoutMillis))
            this.cachedValue = this.initializer.a();

         // The timeout counts from the last read, so steady reads keep a value alive; with a 1000
         // ms timeout, reads at 0, 900 and 1800 never recompute.
         this.lastAccessMillis = now;
         return this.cachedValue;
      }
   }

   public final void invalidate() {
      synchronized(this) {
         this.invalidated = true;
         z unit = z.a;
      }
   }
}
