/*
 * Adapts FavoritesViewModel.onToggleFilterText into a one-argument Kotlin function bound to one
 * view model. FavoritesFragment installs it as the filter text layout's toggle listener, so each
 * toggle reports whether filtering is on.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

final class FilterToggleCallback extends FunctionReference implements Function1 {
    FilterToggleCallback(FavoritesViewModel favoritesViewModel) {
        super(1, favoritesViewModel);
    }

    @Override
    public final String getName() {
        return "onToggleFilterText";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onToggleFilterText(Z)V";
    }

    @Override
    public Unit invoke(Object bool) {
        // The argument must be a Boolean; a null argument throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        invokeOnToggleFilterText(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * receiver is the view model given to the constructor.
     */
    public final void invokeOnToggleFilterText(boolean enabled) {
        ((FavoritesViewModel) this.receiver).onToggleFilterText(enabled);
    }
}
