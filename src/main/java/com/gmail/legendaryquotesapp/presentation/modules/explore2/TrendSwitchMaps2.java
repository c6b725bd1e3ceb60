/*
 * Holds lookup tables from enum ordinals to small case numbers for TrendResourceType and
 * TrendType. A static initializer fills them once, on the first access to the class.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;

public final class TrendSwitchMaps2 {
   /**
    * Sized by the enum's value count, so every ordinal is a valid index, and constants not listed
    * below stay 0.
    */
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType = new int[TrendResourceType.values().length];
   /**
    * This table and the two after it mark only QUOTE, with 1, the same as the first table.
    */
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType$;
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType$$;
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType$$$;
   public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType;

   static {
      // Each TrendResourceType table is allocated, then its QUOTE slot is set, and the first table
      // is allocated at its declaration.
      TrendResourceType type = TrendResourceType.QUOTE;
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType[type.ordinal()] = 1;
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType$ = new int[TrendResourceType.values().length];
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType$[type.ordinal()] = 1;
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType$$ = new int[TrendResourceType.values().length];
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType$$[type.ordinal()] = 1;
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType$$$ = new int[TrendResourceType.values().length];
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendResourceType$$$[type.ordinal()] = 1;
      // Maps LIKES, DISLIKES, FAVORITES and SHARES to 1 through 4 in that order, and any other
      // TrendType constant stays 0.
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType = new int[TrendType.values().length];
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType[TrendType.LIKES.ordinal()] = 1;
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType[TrendType.DISLIKES.ordinal()] = 2;
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType[TrendType.FAVORITES.ordinal()] = 3;
      $SwitchMap$com$gmail$legendaryquotesapp$usecase$trends$TrendType[TrendType.SHARES.ordinal()] = 4;
   }
}
