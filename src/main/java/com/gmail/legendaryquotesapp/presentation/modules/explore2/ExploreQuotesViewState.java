/*
 * Holds one immutable snapshot of the explore screen's state: quote trends, trend lookups, search
 * suggestions, search results, two display flags, the trend loading result and per-key note
 * streams. Snapshots are made through the nested builder. It starts every field except quoteTrends
 * and quoteBySearchResults at an empty or loading default, and build fails if either of those two
 * was never set. Equality and hashing cover all eleven fields, so two snapshots match only when
 * every field is equal. TrendRankComparator reads orderedSearchSuggestionByText to rank quotes.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import app.quote.model.Quote;
import app.util.result.Result;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import io.reactivex.Flowable;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ExploreQuotesViewState {
   /**
    * Keyed by string, each value a Boolean stream; map equality compares these Flowable instances
    * by identity, so fresh streams make otherwise equal states differ.
    */
   private final Map<String, Flowable<Boolean>> hasNote;
   /**
    * Maps a name to an integer rank. TrendRankComparator looks up author and category names here,
    * and names with no entry give null and are left out of ranking.
    */
   private final Map<String, Integer> orderedSearchSuggestionByText;
   private final ObservableCollection<? extends List<Quote>> quoteBySearchResults;
   /**
    * The only field with no builder default besides quoteBySearchResults.
    */
   private final TrendChangesState<Quote> quoteTrends;
   private final List<ObservableCollection<? extends List<QuoteItem>>> searchSuggestions;
   private final Collection<QuoteItem> selectedSearchSuggestion;
   private final boolean showSearchResults;
   private final boolean shuffleEnabled;
   /**
    * Three levels of lookup: resource type, then trend type, then a string key, giving trend info.
    */
   private final Map<TrendResourceType, Map<TrendType, Map<String, ResourceTrendInfo>>> trendsByResourceId;
   /**
    * Same three-level shape as trendsByResourceId, but each leaf is a Boolean.
    */
   private final Map<TrendResourceType, Map<TrendType, Map<String, Boolean>>> trendsContribution;
   /**
    * Starts as Result.Loading when built without an explicit value.
    */
   private final Result<Object> trendsLCE;

   /**
    * Every reference argument is null-checked before any field is set, so a null throws before the
    * object exists. The casts below only narrow wildcard generics. Each collection is stored as
    * the caller's own reference, so later changes made through it show in this state.
    */
   public ExploreQuotesViewState(TrendChangesState<Quote> quoteTrends, Map<TrendResourceType, ? extends Map<TrendType, ? extends Map<String, ResourceTrendInfo>>> trendsByResourceId, Map<TrendResourceType, ? extends Map<TrendType, ? extends Map<String, Boolean>>> trendsContribution, List<? extends ObservableCollection<? extends List<? extends QuoteItem>>> searchSuggestions, Collection<? extends QuoteItem> selectedSearchSuggestion, Map<String, Integer> orderedSearchSuggestionByText, ObservableCollection<? extends List<? extends Quote>> quoteBySearchResults, boolean showSearchResults, boolean shuffleEnabled, Result<Object> trendsLCE, Map<String, ? extends Flowable<Boolean>> hasNote) {
      Intrinsics.checkParameterIsNotNull(quoteTrends, "quoteTrends");
      Intrinsics.checkParameterIsNotNull(trendsByResourceId, "trendsByResourceId");
      Intrinsics.checkParameterIsNotNull(trendsContribution, "trendsContribution");
      Intrinsics.checkParameterIsNotNull(searchSuggestions, "searchSuggestions");
      Intrinsics.checkParameterIsNotNull(selectedSearchSuggestion, "selectedSearchSuggestion");
      Intrinsics.checkParameterIsNotNull(orderedSearchSuggestionByText, "orderedSearchSuggestionByText");
      Intrinsics.checkParameterIsNotNull(quoteBySearchResults, "quoteBySearchResults");
      Intrinsics.checkParameterIsNotNull(trendsLCE, "trendsLCE");
      Intrinsics.checkParameterIsNotNull(hasNote, "hasNote");
      this.quoteTrends = quoteTrends;
      this.trendsByResourceId = (Map<TrendResourceType, Map<TrendType, Map<String, ResourceTrendInfo>>>) (Map) trendsByResourceId;
      this.trendsContribution = (Map<TrendResourceType, Map<TrendType, Map<String, Boolean>>>) (Map) trendsContribution;
      this.searchSuggestions = (List<ObservableCollection<? extends List<QuoteItem>>>) (List) searchSuggestions;
      this.selectedSearchSuggestion = (Collection<QuoteItem>) selectedSearchSuggestion;
      this.orderedSearchSuggestionByText = orderedSearchSuggestionByText;
      this.quoteBySearchResults = (ObservableCollection<? extends List<Quote>>) (ObservableCollection) quoteBySearchResults;
      this.showSearchResults = showSearchResults;
      this.shuffleEnabled = shuffleEnabled;
      this.trendsLCE = trendsLCE;
      this.hasNote = (Map<String, Flowable<Boolean>>) (Map) hasNote;
   }

   public final Map<String, Flowable<Boolean>> getHasNote() {
      return this.hasNote;
   }

   public final Map<String, Integer> getOrderedSearchSuggestionByText() {
      return this.orderedSearchSuggestionByText;
   }

   public final ObservableCollection<? extends List<Quote>> getQuoteBySearchResults() {
      return this.quoteBySearchResults;
   }

   public final TrendChangesState<Quote> getQuoteTrends() {
      return this.quoteTrends;
   }

   public final List<ObservableCollection<? extends List<QuoteItem>>> getSearchSuggestions() {
      return this.searchSuggestions;
   }

   public final Collection<QuoteItem> getSelectedSearchSuggestion() {
      return this.selectedSearchSuggestion;
   }

   public final boolean getShowSearchResults() {
      return this.showSearchResults;
   }

   public final Map<TrendResourceType, Map<TrendType, Map<String, ResourceTrendInfo>>> getTrendsByResourceId() {
      return this.trendsByResourceId;
   }

   public final Map<TrendResourceType, Map<TrendType, Map<String, Boolean>>> getTrendsContribution() {
      return this.trendsContribution;
   }

   public final Result<Object> getTrendsLCE() {
      return this.trendsLCE;
   }

   public final boolean isShuffleEnabled() {
      return this.shuffleEnabled;
   }

   @Override
   public boolean equals(Object other) {
      // The identity check returns true at once without comparing fields.
      if (this != other) {
         if (other instanceof ExploreQuotesViewState) {
            ExploreQuotesViewState state = (ExploreQuotesViewState) other;
            // Reference fields use null-aware equality and the two booleans use ==. The first
            // mismatch stops evaluation and falls through to false.
            if (Intrinsics.areEqual(this.quoteTrends, state.quoteTrends) && Intrinsics.areEqual(this.trendsByResourceId, state.trendsByResourceId) && Intrinsics.areEqual(this.trendsContribution, state.trendsContribution) && Intrinsics.areEqual(this.searchSuggestions, state.searchSuggestions)
                  && Intrinsics.areEqual(this.selectedSearchSuggestion, state.selectedSearchSuggestion) && Intrinsics.areEqual(this.orderedSearchSuggestionByText, state.orderedSearchSuggestionByText) && Intrinsics.areEqual(this.quoteBySearchResults, state.quoteBySearchResults) && this.showSearchResults == state.showSearchResults
                  && this.shuffleEnabled == state.shuffleEnabled && Intrinsics.areEqual(this.trendsLCE, state.trendsLCE) && Intrinsics.areEqual(this.hasNote, state.hasNote)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      TrendChangesState<Quote> quoteTrends = this.quoteTrends;
      // Each field is folded in as result = (result + hash) * 31 in declaration order, starting
      // from quoteTrends. The last field, hasNote, is added without a final multiply. The null
      // branches yield 0, though the constructor's checks keep these fields non-null.
      int result = (quoteTrends != null ? quoteTrends.hashCode() : 0) * 31;
      Map<TrendResourceType, Map<TrendType, Map<String, ResourceTrendInfo>>> trendsByResourceId = this.trendsByResourceId;
      result = (result + (trendsByResourceId != null ? trendsByResourceId.hashCode() : 0)) * 31;
      Map<TrendResourceType, Map<TrendType, Map<String, Boolean>>> trendsContribution = this.trendsContribution;
      result = (result + (trendsContribution != null ? trendsContribution.hashCode() : 0)) * 31;
      List searchSuggestions = this.searchSuggestions;
      result = (result + (searchSuggestions != null ? searchSuggestions.hashCode() : 0)) * 31;
      Collection<QuoteItem> selectedSearchSuggestion = this.selectedSearchSuggestion;
      result = (result + (selectedSearchSuggestion != null ? selectedSearchSuggestion.hashCode() : 0)) * 31;
      Map<String, Integer> orderedSearchSuggestionByText = this.orderedSearchSuggestionByText;
      result = (result + (orderedSearchSuggestionByText != null ? orderedSearchSuggestionByText.hashCode() : 0)) * 31;
      ObservableCollection<? extends List<Quote>> quoteBySearchResults = this.quoteBySearchResults;
      result = (result + (quoteBySearchResults != null ? quoteBySearchResults.hashCode() : 0)) * 31;
      // Booleans add 1 for true and 0 for false. For example, showSearchResults=true adds 1 before
      // the multiply by 31.
      result = (result + (this.showSearchResults ? 1 : 0)) * 31;
      result = (result + (this.shuffleEnabled ? 1 : 0)) * 31;
      Result<Object> trendsLCE = this.trendsLCE;
      result = (result + (trendsLCE != null ? trendsLCE.hashCode() : 0)) * 31;
      Map<String, Flowable<Boolean>> hasNote = this.hasNote;
      return result + (hasNote != null ? hasNote.hashCode() : 0);
   }

   @Override
   public String toString() {
      // The shuffle flag is printed under the label isShuffleEnabled, matching its getter rather
      // than the field name.
      return "ExploreQuotesViewState(quoteTrends=" + this.quoteTrends + ", trendsByResourceId=" + this.trendsByResourceId + ", trendsContribution=" + this.trendsContribution
            + ", searchSuggestions=" + this.searchSuggestions + ", selectedSearchSuggestion=" + this.selectedSearchSuggestion + ", orderedSearchSuggestionByText="
            + this.orderedSearchSuggestionByText + ", quoteBySearchResults=" + this.quoteBySearchResults + ", showSearchResults=" + this.showSearchResults + ", isShuffleEnabled=" + this.shuffleEnabled
            + ", trendsLCE=" + this.trendsLCE + ", hasNote=" + this.hasNote + ")";
   }

   /**
    * A mutable builder that is filled through setters and turned into a snapshot with build. It
    * can be reused, and each build copies the builder's current references into a new state.
    */
   public static final class ExploreQuotesViewStateBuilder implements ViewStateBuilder<ExploreQuotesViewState> {
      /**
       * Starts null and must be set before build, or build throws.
       */
      public TrendChangesState<Quote> quoteTrends;
      private boolean showSearchResults;
      private boolean shuffleEnabled;
      private Map<TrendResourceType, ? extends Map<TrendType, ? extends Map<String, ResourceTrendInfo>>> trendsByResourceId = MapsKt.emptyMap();
      private Map<TrendResourceType, ? extends Map<TrendType, ? extends Map<String, Boolean>>> trendsContribution = MapsKt.emptyMap();
      private List<? extends ObservableCollection<? extends List<? extends QuoteItem>>> searchSuggestions = CollectionsKt.emptyList();
      private Collection<? extends QuoteItem> selectedSearchSuggestion = CollectionsKt.emptyList();
      private Map<String, Integer> orderedSearchSuggestionByText = MapsKt.emptyMap();
      /**
       * Starts null and, like quoteTrends, must be set before build.
       */
      public ObservableCollection<? extends List<? extends Quote>> quoteBySearchResults;
      /**
       * Defaults to a fresh Loading result so a state built before trends load reports loading.
       */
      private Result<Object> trendsLCE = new Result.Loading<>();
      private Map<String, ? extends Flowable<Boolean>> hasNote = MapsKt.emptyMap();

      @Override
      public ExploreQuotesViewState build() {
         TrendChangesState<Quote> quoteTrends = this.quoteTrends;
         // quoteTrends is checked first, so when both required fields are unset the exception
         // names quoteTrends.
         if (quoteTrends != null) {
            Map trendsByResourceId = this.trendsByResourceId;
            Map trendsContribution = this.trendsContribution;
            List searchSuggestions = this.searchSuggestions;
            Collection<? extends QuoteItem> selectedSearchSuggestion = this.selectedSearchSuggestion;
            Map<String, Integer> orderedSearchSuggestionByText = this.orderedSearchSuggestionByText;
            ObservableCollection quoteBySearchResults = this.quoteBySearchResults;
            if (quoteBySearchResults != null) {
               // The optional fields go in as currently held, either the empty or loading defaults
               // or the last values set.
               return new ExploreQuotesViewState(quoteTrends, trendsByResourceId, trendsContribution, searchSuggestions, selectedSearchSuggestion, orderedSearchSuggestionByText, quoteBySearchResults, this.showSearchResults, this.shuffleEnabled, this.trendsLCE, this.hasNote);
            } else {
               // The Intrinsics helper always throws, so the throw null after it is never reached.
               Intrinsics.throwUninitializedPropertyAccessException("quoteBySearchResults");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("quoteTrends");
            throw null;
         }
      }

      public final void setHasNote(Map<String, ? extends Flowable<Boolean>> hasNote) {
         // Rejects null at once, so a builder field never holds null after construction except the
         // two required ones before they are set.
         Intrinsics.checkParameterIsNotNull(hasNote, "<set-?>");
         this.hasNote = hasNote;
      }

      public final void setOrderedSearchSuggestionByText(Map<String, Integer> orderedSearchSuggestionByText) {
         Intrinsics.checkParameterIsNotNull(orderedSearchSuggestionByText, "<set-?>");
         this.orderedSearchSuggestionByText = orderedSearchSuggestionByText;
      }

      public final void setQuoteBySearchResults(ObservableCollection<? extends List<? extends Quote>> quoteBySearchResults) {
         Intrinsics.checkParameterIsNotNull(quoteBySearchResults, "<set-?>");
         this.quoteBySearchResults = quoteBySearchResults;
      }

      public final void setQuoteTrends(TrendChangesState<Quote> quoteTrends) {
         Intrinsics.checkParameterIsNotNull(quoteTrends, "<set-?>");
         this.quoteTrends = quoteTrends;
      }

      public final void setSearchSuggestions(List<? extends ObservableCollection<? extends List<? extends QuoteItem>>> searchSuggestions) {
         Intrinsics.checkParameterIsNotNull(searchSuggestions, "<set-?>");
         this.searchSuggestions = searchSuggestions;
      }

      public final void setSelectedSearchSuggestion(Collection<? extends QuoteItem> selectedSearchSuggestion) {
         Intrinsics.checkParameterIsNotNull(selectedSearchSuggestion, "<set-?>");
         this.selectedSearchSuggestion = selectedSearchSuggestion;
      }

      /**
       * The boolean setters take any value, and the flags default to false.
       */
      public final void setShowSearchResults(boolean showSearchResults) {
         this.showSearchResults = showSearchResults;
      }

      public final void setShuffleEnabled(boolean shuffleEnabled) {
         this.shuffleEnabled = shuffleEnabled;
      }

      public final void setTrendsByResourceId(Map<TrendResourceType, ? extends Map<TrendType, ? extends Map<String, ResourceTrendInfo>>> trendsByResourceId) {
         Intrinsics.checkParameterIsNotNull(trendsByResourceId, "<set-?>");
         this.trendsByResourceId = trendsByResourceId;
      }

      public final void setTrendsContribution(Map<TrendResourceType, ? extends Map<TrendType, ? extends Map<String, Boolean>>> trendsContribution) {
         Intrinsics.checkParameterIsNotNull(trendsContribution, "<set-?>");
         this.trendsContribution = trendsContribution;
      }

      public final void setTrendsLCE(Result<Object> trendsLCE) {
         Intrinsics.checkParameterIsNotNull(trendsLCE, "<set-?>");
         this.trendsLCE = trendsLCE;
      }
   }
}
