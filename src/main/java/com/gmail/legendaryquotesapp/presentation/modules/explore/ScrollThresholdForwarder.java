/*
 * Kotlin function reference bound to one ExploreViewModel: invoke unboxes the Boolean and calls
 * onContentScrolledPastThreshold on it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ScrollThresholdForwarder extends FunctionReference implements Function1 {
    ScrollThresholdForwarder(ExploreViewModel exploreViewModel) {
        // Arity 1; the view model is kept as the reference's bound receiver.
        super(1, exploreViewModel);
    }

    @Override
    public Object invoke(Object scrolledPastThreshold) {
        dispatchScrolledPastThreshold((Boolean) scrolledPastThreshold);
        return Unit.INSTANCE;
    }

    public final void dispatchScrolledPastThreshold(boolean scrolledPastThreshold) {
        ((ExploreViewModel) this.receiver).onContentScrolledPastThreshold(scrolledPastThreshold);
    }

    /**
     * The name, owner and signature describe the referenced member for Kotlin reflection; the
     * signature is the JVM descriptor of a method taking a boolean and returning void.
     */
    @Override
    public final String getName() {
        return "onContentScrolledPastThreshold";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onContentScrolledPastThreshold(Z)V";
    }
}
