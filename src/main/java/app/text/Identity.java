/*
 * Shared one-argument function that returns its argument unchanged; Functions.identity hands out
 * this single instance.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Identity extends Lambda implements Function1 {
   public static final Identity instance = new Identity();

   Identity() {
      super(1);
   }

   public final Object invoke(Object $this$invoke) {
      return $this$invoke;
   }
}
