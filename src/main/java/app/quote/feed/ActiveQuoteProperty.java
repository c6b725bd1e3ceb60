package app.quote.feed;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference for ActiveQuotesInfo.activeQuote, so it can be passed where a one-argument
 * function is expected.
 */
final class ActiveQuoteProperty extends PropertyReference1 {
   public static final KProperty1 INSTANCE = new ActiveQuoteProperty();

   @Override
   public Object get(Object receiver) {
      return ((ActiveQuotesInfo)receiver).getActiveQuote();
   }

   @Override
   public String getName() {
      return "activeQuote";
   }

   @Override
   public KDeclarationContainer n() {
      return Reflection.b(ActiveQuotesInfo.class);
   }

   @Override
   public String p() {
      // The JVM signature string must match the getter, which returns an Option.
      return "getActiveQuote()Larrow/core/Option;";
   }
}
