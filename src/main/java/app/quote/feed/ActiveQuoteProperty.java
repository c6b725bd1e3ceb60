/*
 * Property reference to ActiveQuotesInfo.activeQuote, used as a mapping function. get casts the
 * receiver to ActiveQuotesInfo and returns its activeQuote Option. The name, owner and signature
 * methods describe that property for reflection.
 */
package app.quote.feed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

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
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ActiveQuotesInfo.class);
   }

   @Override
   public String getSignature() {
      return "getActiveQuote()Larrow/core/Option;";
   }
}
