/*
 * Maps each TrendType and TrendResourceType ordinal to a small case number for switch statements.
 * Unmapped ordinals keep the array default of 0.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;

// Ordinal lookup tables for switches over the trend enums.
public final class TrendSwitchMaps {
   /**
    * Sized by values().length, so every TrendType ordinal is a valid index; LIKES to SHARES become
    * 1 to 4.
    */
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType = new int[TrendType.values().length];
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType;

   static {
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType[TrendType.LIKES.ordinal()] = 1;
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType[TrendType.DISLIKES.ordinal()] = 2;
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType[TrendType.FAVORITES.ordinal()] = 3;
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType[TrendType.SHARES.ordinal()] = 4;
      // Filled in this static block rather than at its declaration, after the TrendType table;
      // only QUOTE gets a case number (1).
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType = new int[TrendResourceType.values().length];
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType[TrendResourceType.QUOTE.ordinal()] = 1;
   }
}
