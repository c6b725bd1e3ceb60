/*
 * Reads the current active quote once from a QuotesViewModel. It takes the first ActiveQuotesInfo
 * that getActiveQuotes emits, maps it to its activeQuote Option, and passes that Maybe through
 * OptionUtilsKt.filterSomeMaybe.
 */
package app.quote.feed;

import app.quote.model.Quote;
import app.util.OptionUtilsKt;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

public final class ActiveQuoteKt {
   public static final Maybe<? extends Quote> getActiveQuote(QuotesViewModel $this$getActiveQuote) {
      Intrinsics.checkParameterIsNotNull($this$getActiveQuote, "$this$getActiveQuote");
      Maybe<ActiveQuotesInfo> activeQuotes = $this$getActiveQuote.getActiveQuotes().firstElement();
      KProperty1 activeQuoteProperty = ActiveQuoteProperty.INSTANCE;
      Object property = activeQuoteProperty;
      // property is the non-null ActiveQuoteProperty.INSTANCE, so map always receives a
      // MapFunction that calls its get on each item.
      Maybe activeQuote = activeQuotes.map((Function)(property != null ? new MapFunction(activeQuoteProperty) : property));
      Intrinsics.checkExpressionValueIsNotNull(activeQuote, "getActiveQuotes()\n    .f…eQuotesInfo::activeQuote)");
      return OptionUtilsKt.filterSomeMaybe(activeQuote);
   }
}
