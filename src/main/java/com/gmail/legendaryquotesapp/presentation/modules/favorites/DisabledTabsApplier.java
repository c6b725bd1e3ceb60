/*
 * Two-argument Kotlin function that writes a list of disabled tab ids into a
 * FavoritesViewState.Builder. FavoritesViewModel passes the shared INSTANCE to
 * contributeFromSingle, so each emitted list lands in the builder.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DisabledTabsApplier extends Lambda implements Function2 {
  public static final DisabledTabsApplier INSTANCE = new DisabledTabsApplier();

  DisabledTabsApplier() {
    // Arity 2 matches Function2.
    super(2);
  }

  public final void applyDisabledTabs(FavoritesViewState.Builder receiver, List<String> disabledTabIds) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    // Throws if the emitted list is null, so the builder never receives null.
    Intrinsics.checkExpressionValueIsNotNull(disabledTabIds, "it");
    receiver.setDisabledTabIds(disabledTabIds);
  }

  /**
   * Only casts the arguments and returns Unit.
   */
  @Override
  public Object invoke(Object builder, Object disabledTabIds) {
    this.applyDisabledTabs((FavoritesViewState.Builder)builder, (List)disabledTabIds);
    return Unit.INSTANCE;
  }
}
