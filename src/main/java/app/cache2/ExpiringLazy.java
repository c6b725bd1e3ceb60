/*
 * Caches a supplied function's result, computed at construction and again on a read after
 * invalidate() or an elapsed timeout. Both public methods lock the instance, which guards the
 * flag, timestamps and value they share.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ExpiringLazy<T> {
   private boolean invalidated;

   private long lastAccessMillis = -1L;

   private long timeoutMillis = -1L;

   private final Function0<T> initializer;

   public ExpiringLazy(final Function0<? extends T> invalidateFunction) {
      Intrinsics.checkParameterIsNotNull(invalidateFunction, "invalidateFunction");
      // The wrapper clears invalidated before each recompute, so one invalidate() causes one
      // recompute on the next read.
      this.initializer = new Function0<T>() {
         @Override
         public T invoke() {
            invalidated = false;
            return invalidateFunction.invoke();
         }
      };
      this.cachedValue = this.initializer.invoke();
   }

   private T cachedValue;

   public final T getValue(Object thisRef, KProperty<?> property) {
      Intrinsics.checkParameterIsNotNull(property, "property");
      synchronized(this) {
         long now = System.currentTimeMillis();
         boolean hasTimeout = timeoutMillis != -1L;
         boolean hasLastAccessed = lastAccessMillis != -1L;
         // Recompute after invalidate() or once the timeout has passed since the last access.
         if (invalidated || (hasTimeout && hasLastAccessed && now - lastAccessMillis > timeoutMillis))
            this.cachedValue = this.initializer.invoke();

         // Stamped on every read, so the timeout counts idle time: with timeout 1000 and a read at
         // 5000, a read at 6001 recomputes and one at 6000 does not.
         this.lastAccessMillis = now;
         return this.cachedValue;
      }
   }

   public final void invalidate() {
      synchronized(this) {
         this.invalidated = true;
         Unit unit = Unit.INSTANCE;
      }
   }
}
