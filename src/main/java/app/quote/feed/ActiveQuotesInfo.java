/*
 * Snapshot of quote state with an optional active quote, a list of daily quotes and an optional
 * pinned quote, each set once in the constructor. Equality, hashing and the string form all cover
 * the three fields, so two snapshots built from equal parts compare equal and hash alike.
 */
package app.quote.feed;

import app.quote.model.Quote;
import arrow.core.Option;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveQuotesInfo {
   private final Option<Quote> activeQuote;
   private final List<Quote> dailyQuotes;
   private final Option<Quote> pinnedQuote;

   /**
    * All three arguments must be non-null. Intrinsics.checkParameterIsNotNull rejects null, with the parameter name as
    * the message. The list is stored as given, not copied, so later changes to it show through
    * getDailyQuotes.
    */
   public ActiveQuotesInfo(Option<? extends Quote> activeQuote, List<? extends Quote> dailyQuotes, Option<? extends Quote> pinnedQuote) {
      Intrinsics.checkParameterIsNotNull(activeQuote, "activeQuote");
      Intrinsics.checkParameterIsNotNull(dailyQuotes, "dailyQuotes");
      Intrinsics.checkParameterIsNotNull(pinnedQuote, "pinnedQuote");
      this.activeQuote = (Option<Quote>)activeQuote;
      this.dailyQuotes = (List<Quote>)dailyQuotes;
      this.pinnedQuote = (Option<Quote>)pinnedQuote;
   }

   public final Option<Quote> getActiveQuote() {
      return this.activeQuote;
   }

   public final List<Quote> getDailyQuotes() {
      return this.dailyQuotes;
   }

   public final Option<Quote> getPinnedQuote() {
      return this.pinnedQuote;
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference returns true at once. Otherwise other must be an ActiveQuotesInfo
      // whose three fields are each equal under Intrinsics.areEqual, which also counts two nulls
      // as equal.
      if (this != other) {
         if (other instanceof ActiveQuotesInfo) {
            ActiveQuotesInfo info = (ActiveQuotesInfo)other;
            if (Intrinsics.areEqual(this.activeQuote, info.activeQuote) && Intrinsics.areEqual(this.dailyQuotes, info.dailyQuotes) && Intrinsics.areEqual(this.pinnedQuote, info.pinnedQuote)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Option<Quote> activeQuote = this.activeQuote;
      // Field hashes are folded as (h(active) * 31 + h(daily)) * 31 + h(pinned), with 0 for a null
      // field. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026. The fields match
      // those in equals, so equal objects hash the same.
      int result = (activeQuote != null ? activeQuote.hashCode() : 0) * 31;
      List<Quote> dailyQuotes = this.dailyQuotes;
      result = (result + (dailyQuotes != null ? dailyQuotes.hashCode() : 0)) * 31;
      Option<Quote> pinnedQuote = this.pinnedQuote;
      return result + (pinnedQuote != null ? pinnedQuote.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "ActiveQuotesInfo(activeQuote=" + this.activeQuote + ", dailyQuotes=" + this.dailyQuotes + ", pinnedQuote=" + this.pinnedQuote + ")";
   }
}
