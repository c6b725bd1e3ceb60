/*
 * Adapts FavoritesViewModel.onScrollToTopClicked into a no-argument Kotlin function bound to one
 * view model. FavoritesFragment runs it for each throttled click on the scroll-up button.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

final class ScrollToTopCallback extends FunctionReference implements Function0 {
    ScrollToTopCallback(FavoritesViewModel favoritesViewModel) {
        super(0, favoritesViewModel);
    }

    @Override
    public final String getName() {
        return "onScrollToTopClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onScrollToTopClicked()V";
    }

    @Override
    public Unit invoke() {
        invokeOnScrollToTop();
        return Unit.INSTANCE;
    }

    /**
     * receiver is the view model given to the constructor.
     */
    public final void invokeOnScrollToTop() {
        ((FavoritesViewModel) this.receiver).onScrollToTopClicked();
    }
}
