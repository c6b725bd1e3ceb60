/*
 * Maps the weekly-tips feature flag to the list of tab ids to disable: an empty list when the flag
 * is true, and one weekly-tips id when it is false.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class DisabledTabsMapper<T, R> implements Function {
  public static final DisabledTabsMapper INSTANCE = new DisabledTabsMapper();

   public final List<String> apply(Boolean isDalviVelEnabled) {
      Intrinsics.checkParameterIsNotNull(isDalviVelEnabled, "isDalviVelEnabled");
      String disabledTabId;
      if (isDalviVelEnabled.booleanValue()) {
         disabledTabId = null;
      } else {
         disabledTabId = FavoriteModuleId.WEEKLY_TIPS.toString();
      }

      // listOfNotNull drops the null, so true gives an empty list and false gives the single
      // element "WEEKLY_TIPS", the enum constant's name.
      return CollectionsKt.listOfNotNull(disabledTabId);
   }

   /**
    * Bridge for RxJava's untyped Function; a non-Boolean input fails the cast.
    */
   @Override
   public Object apply(Object isDalviVelEnabled) {
      return apply((Boolean)isDalviVelEnabled);
   }
}
