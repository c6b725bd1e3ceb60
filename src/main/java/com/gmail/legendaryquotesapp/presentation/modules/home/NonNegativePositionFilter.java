/*
 * Predicate for the card list's centre position stream in setUpViews: it rejects only -1, the
 * RecyclerView NO_POSITION value, and passes every other position.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class NonNegativePositionFilter<T> implements Predicate<Integer> {
   public static final NonNegativePositionFilter INSTANCE = new NonNegativePositionFilter<>();

   public final boolean test(Integer it) {
      Intrinsics.checkNotNullParameter(it, "it");
      boolean valid;
      if(it.intValue() != -1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
