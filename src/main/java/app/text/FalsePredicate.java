/*
 * Shared one-argument function that ignores its argument and always answers false, boxing the
 * result of test in invoke; Functions.falsePredicate returns it.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FalsePredicate extends Lambda implements Function1 {
   public static final FalsePredicate instance = new FalsePredicate();

   FalsePredicate() {
      super(1);
   }

   public final boolean test(Object $this$invoke) {
      return false;
   }

   public Object invoke(Object value) {
      return this.test(value);
   }
}
