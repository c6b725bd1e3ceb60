package app.text;

import p.g0.c.Function1;
import p.g0.d.Lambda;

/**
 * Shared predicate that rejects every value, including null.
 */
final class FalsePredicate extends Lambda implements Function1 {
   public static final FalsePredicate instance = new FalsePredicate();

   FalsePredicate() {
      super(1);
   }

   public final boolean test(Object $this$invoke) {
      return false;
   }

   /**
    * Boxes the result to satisfy Function1's Object return.
    */
   public Object invoke(Object value) {
      return this.test(value);
   }
}
