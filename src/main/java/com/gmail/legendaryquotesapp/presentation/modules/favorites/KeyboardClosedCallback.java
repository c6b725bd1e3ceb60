/*
 * Adapts FavoritesViewModel.onKeyboardClosed into a no-argument Kotlin function bound to one view
 * model. FavoritesFragment runs it on each transition of the soft keyboard to closed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

final class KeyboardClosedCallback extends FunctionReference implements Function0 {
    KeyboardClosedCallback(FavoritesViewModel favoritesViewModel) {
        super(0, favoritesViewModel);
    }

    @Override
    public final String getName() {
        return "onKeyboardClosed";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onKeyboardClosed()V";
    }

    @Override
    public Unit invoke() {
        invokeOnKeyboardClosed();
        return Unit.INSTANCE;
    }

    /**
     * receiver is the view model given to the constructor; each invoke calls it once.
     */
    public final void invokeOnKeyboardClosed() {
        ((FavoritesViewModel) this.receiver).onKeyboardClosed();
    }
}
