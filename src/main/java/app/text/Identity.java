package app.text;

import p.g0.c.Function1;
import p.g0.d.Lambda;

/**
 * Shared function that returns its argument unchanged, null included.
 */
final class Identity extends Lambda implements Function1 {
   public static final Identity instance = new Identity();

   Identity() {
      super(1);
   }

   public final Object invoke(Object $this$invoke) {
      return $this$invoke;
   }
}
