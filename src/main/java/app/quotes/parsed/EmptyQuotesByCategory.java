/*
 * Single shared function that returns an empty list for any non-null category id. CategoryLookup
 * passes it to mapCategory, so a category attached to a quote carries no quotes of its own.
 */
package app.quotes.parsed;

import app.quote.model.Quote;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyQuotesByCategory extends Lambda<List<? extends Quote>> implements Function1<String, List<? extends Quote>> {
   public static final EmptyQuotesByCategory INSTANCE = new EmptyQuotesByCategory();

   EmptyQuotesByCategory() {
      super(1);
   }

   @Override
   public final List<Quote> invoke(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return CollectionsKt.emptyList();
   }
}
