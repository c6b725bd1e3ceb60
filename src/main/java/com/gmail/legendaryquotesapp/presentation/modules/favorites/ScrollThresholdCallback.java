/*
 * Adapts FavoritesViewModel.onScrollPastThreshold into a one-argument Kotlin function bound to one
 * view model. FavoritesFragment feeds it the distinct booleans from the selected tab's scroll
 * stream, once that tab's fragment is resumed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

final class ScrollThresholdCallback extends FunctionReference implements Function1 {
    ScrollThresholdCallback(FavoritesViewModel favoritesViewModel) {
        super(1, favoritesViewModel);
    }

    @Override
    public final String getName() {
        return "onScrollPastThreshold";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onScrollPastThreshold(Z)V";
    }

    @Override
    public Unit invoke(Object bool) {
        // The argument must be a Boolean; null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        invokeOnScrollPastThreshold(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invokeOnScrollPastThreshold(boolean pastThreshold) {
        ((FavoritesViewModel) this.receiver).onScrollPastThreshold(pastThreshold);
    }
}
