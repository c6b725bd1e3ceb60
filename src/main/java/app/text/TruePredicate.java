/*
 * Shared one-argument function that ignores its argument and always answers true, boxing the
 * result of test in invoke; Functions.truePredicate returns it.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TruePredicate extends Lambda implements Function1 {
   public static final TruePredicate instance = new TruePredicate();

   TruePredicate() {
      super(1);
   }

   public final boolean test(Object $this$invoke) {
      return true;
   }

   public Object invoke(Object value) {
      return this.test(value);
   }
}
