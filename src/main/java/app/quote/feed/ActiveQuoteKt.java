package app.quote.feed;

import app.quote.model.Quote;
import app.util.OptionUtilsKt;
import m.a.Maybe;
import m.a.h0.Function;
import p.g0.d.Intrinsics;
import p.k0.KProperty1;

public final class ActiveQuoteKt {
   /**
    * Takes the first ActiveQuotesInfo emitted and maps it to its activeQuote Option.
    * filterSomeMaybe then turns that into a Maybe of the quote.
    */
   public static final Maybe<? extends Quote> getActiveQuote(QuotesViewModel $this$getActiveQuote) {
      Intrinsics.h($this$getActiveQuote, "$this$getActiveQuote");
      Maybe<ActiveQuotesInfo> activeQuotes = $this$getActiveQuote.getActiveQuotes().Z();
      KProperty1 activeQuoteProperty = ActiveQuoteProperty.INSTANCE;
      Object property = activeQuoteProperty;
      // INSTANCE is never null, so the mapper is always a MapFunction.
      Maybe activeQuote = activeQuotes.v((Function)(property != null ? new MapFunction(activeQuoteProperty) : property));
      Intrinsics.d(activeQuote, "getActiveQuotes()\n    .f…eQuotesInfo::activeQuote)");
      return OptionUtilsKt.filterSomeMaybe(activeQuote);
   }
}
