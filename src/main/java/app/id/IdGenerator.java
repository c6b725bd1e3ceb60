/*
 * Process-wide singleton that returns ids from one atomic counter: 1 first, then one higher on
 * each call.
 */
package app.id;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
   public static final IdGenerator INSTANCE = new IdGenerator();
   private static final AtomicInteger counter = new AtomicInteger();

   private IdGenerator() {
   }

   public final int nextId() {
      return counter.incrementAndGet();
   }
}
