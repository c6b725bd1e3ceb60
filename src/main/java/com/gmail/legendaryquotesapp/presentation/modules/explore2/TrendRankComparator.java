/*
 * Orders quotes by their ranks in the current view state's orderedSearchSuggestionByText. A quote
 * has up to two ranks, one for its author name and one for its first ranked category. The two rank
 * lists are compared element by element.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import app.android.LiveDataKt;
import app.categories.Category;
import app.quote.model.Quote;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class TrendRankComparator implements Comparator<Quote> {
   private final ExploreViewModel viewModel;

   public TrendRankComparator(ExploreViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
      this.viewModel = viewModel;
   }

   /**
    * The view state is read on each call, so ranks follow whatever state is current when compare
    * runs.
    */
   private final Integer getAuthorRank(Quote quote) {
      return (Integer)LiveDataKt.requireValue(this.viewModel.getViewState()).getOrderedSearchSuggestionByText().get(quote.getAuthor().getName());
   }

   /**
    * Returns the rank of the first category, in list order, whose name has an entry, or null when
    * none does.
    */
   private final Integer getCategoryRank(Quote quote) {
      Iterable categories = quote.getCategories();
      Collection ranks = new ArrayList<>();

      for (Category category : (Iterable<Category>) categories) {
         Integer rank = (Integer)LiveDataKt.requireValue(this.viewModel.getViewState()).getOrderedSearchSuggestionByText().get(category.getName());
         if (rank != null) {
            ranks.add(rank);
         }
      }

      return (Integer)CollectionsKt.firstOrNull((List<Integer>) ranks);
   }

   @Override
   public int compare(Quote q1, Quote q2) {
      Intrinsics.checkParameterIsNotNull(q1, "q1");
      Intrinsics.checkParameterIsNotNull(q2, "q2");
      Integer[] q1RankValues = new Integer[]{this.getAuthorRank(q1), null};
      q1RankValues[1] = this.getCategoryRank(q1);
      // Null ranks are dropped, so the list holds zero, one or two ranks, and position 0 may be a
      // category rank when the author is unranked.
      List q1Ranks = CollectionsKt.toList(CollectionsKt.listOfNotNull(q1RankValues));
      List q2Ranks = CollectionsKt.toList(CollectionsKt.listOfNotNull(new Integer[]{this.getAuthorRank(q2), this.getCategoryRank(q2)}));
      int q1Index = 0;
      int q2Index = 0;

      int diff;
      // Compares by position. For example, q1=[3] and q2=[1,4] give 3-1=2, so q1 sorts after q2.
      for(diff = 0; q1Index < q1Ranks.size() && q2Index < q2Ranks.size(); ) {
         ++q1Index;
         int q1Rank = ((Number)q1Ranks.get(q1Index - 1)).intValue();
         ++q2Index;
         diff = q1Rank - ((Number)q2Ranks.get(q2Index - 1)).intValue();
         if (diff != 0) {
            return diff;
         }
      }

      // When all shared positions tie, the shorter list sorts first. For example, q1=[] and q2=[5]
      // give -1.
      if (q1Ranks.size() < q2Ranks.size()) {
         return -1;
      } else {
         return q1Ranks.size() > q2Ranks.size() ? 1 : diff;
      }
   }
}
