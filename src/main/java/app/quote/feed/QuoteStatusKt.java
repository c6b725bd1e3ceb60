/*
 * Tests a quote id against an ActiveQuotesInfo snapshot, either only against the pinned quote or
 * against the daily quotes and then the pinned quote. Matching compares Quote.getId with the given
 * id.
 */
package app.quote.feed;

import app.quote.model.Quote;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteStatusKt {
   public static final boolean isPinned(ActiveQuotesInfo $this$isPinned, String quoteId) {
      Intrinsics.checkParameterIsNotNull($this$isPinned, "$this$isPinned");
      Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
      // orNull turns an empty Option into null. With nothing pinned, pinnedId is null, and
      // comparing it with the non-null quoteId returns false.
      Quote pinnedQuote = (Quote)$this$isPinned.getPinnedQuote().orNull();
      String pinnedId;
      if (pinnedQuote != null) {
         pinnedId = pinnedQuote.getId();
      } else {
         pinnedId = null;
      }

      return Intrinsics.areEqual(pinnedId, quoteId);
   }

   public static final boolean isPinnedOrDaily(ActiveQuotesInfo $this$isPinnedOrDaily, String quoteId) {
      Intrinsics.checkParameterIsNotNull($this$isPinnedOrDaily, "$this$isPinnedOrDaily");
      Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
      List<Quote> dailyQuotes = $this$isPinnedOrDaily.getDailyQuotes();
      boolean isCollection = dailyQuotes instanceof Collection;
      boolean isDaily;
      // An empty list skips iteration. Otherwise the loop stops at the first quote whose id equals
      // quoteId, and a list with no match leaves isDaily false.
      if (isCollection && dailyQuotes.isEmpty()) {
         isDaily = false;
      } else {
         Iterator<Quote> iterator = dailyQuotes.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               isDaily = false;
               break;
            }

            Quote quote = iterator.next();
            if (Intrinsics.areEqual(quote.getId(), quoteId)) {
               isDaily = true;
               break;
            }
         }
      }

      boolean result;
      // The pinned quote is checked only when no daily quote matched. A quote that is both daily
      // and pinned therefore returns true from the loop alone.
      if (!isDaily) {
         Quote pinnedQuote = (Quote)$this$isPinnedOrDaily.getPinnedQuote().orNull();
         result = Intrinsics.areEqual(pinnedQuote != null ? pinnedQuote.getId() : null, quoteId);
      } else {
         result = true;
      }

      return result;
   }
}
