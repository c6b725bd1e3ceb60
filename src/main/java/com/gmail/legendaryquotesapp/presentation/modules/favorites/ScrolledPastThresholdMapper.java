/*
 * FavoritesViewModel maps its scroll-flag subject through this class. Each value is captured in an
 * anonymous Contributor, which writes it into whatever builder it is later given.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each scrolled-past-threshold value into a contributor that sets the builder's flag; it assumes Boolean
 * items.
 */
public final class ScrolledPastThresholdMapper<T, R> implements Function<T, R> {
  @Override
  public final R apply(final T item) {
    return (R)(new Contributor() {
      @Override
      public void contribute(ViewStateBuilder stateBuilder) {
        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
        // The casts run inside contribute, so a wrong item or builder type throws
        // ClassCastException when the contributor is applied, not when it is mapped.
        Boolean pastThreshold = (Boolean)item;
        FavoritesViewState.Builder builder = (FavoritesViewState.Builder)stateBuilder;
        Intrinsics.checkExpressionValueIsNotNull(pastThreshold, "it");
        builder.setScrolledPastThreshold(pastThreshold);
      }
    });
  }
}
