/*
 * Kotlin zero-argument function reference bound to one ExploreViewModel; invoke calls its
 * onScrollUpClicked and returns Unit.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ScrollUpForwarder extends FunctionReference implements Function0 {
    ScrollUpForwarder(ExploreViewModel exploreViewModel) {
        // Arity 0; the view model is kept as the bound receiver that dispatchScrollUp casts back.
        super(0, exploreViewModel);
    }

    @Override
    public Object invoke() {
        dispatchScrollUp();
        return Unit.INSTANCE;
    }

    public final void dispatchScrollUp() {
        ((ExploreViewModel) this.receiver).onScrollUpClicked();
    }

    /**
     * The name, owner and signature describe the referenced member for Kotlin reflection; the
     * signature is the JVM descriptor of a no-argument void method.
     */
    @Override
    public final String getName() {
        return "onScrollUpClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onScrollUpClicked()V";
    }
}
