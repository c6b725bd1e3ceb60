/*
 * Wraps each selected tab index in a Contributor that sets selectedTab on a
 * FavoritesViewState.Builder. The value is captured at map time and written whenever the
 * contributor is applied.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedTabMapper<T, R> implements Function<T, R> {
  @Override
  public final R apply(final T item) {
    return (R)(new Contributor() {
      @Override
      public void contribute(ViewStateBuilder stateBuilder) {
        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
        // The casts run inside contribute, so a wrong type fails only when the contributor is
        // applied.
        Integer selectedTab = (Integer)item;
        FavoritesViewState.Builder builder = (FavoritesViewState.Builder)stateBuilder;
        Intrinsics.checkExpressionValueIsNotNull(selectedTab, "it");
        // Auto-unboxing; a null Integer would already have thrown at the check above.
        builder.setSelectedTab(selectedTab);
      }
    });
  }
}
